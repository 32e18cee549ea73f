/*
 * Styles a navigation menu badge view from the item's badge state.
 */
package com.belnoro.homelayout

import android.view.View
import com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2

fun bindSelectionState(view: View, item: NavigationMenuSection2.NavigationMenuSectionItem) {
    when (item.badgeState) {
        NavigationMenuSection2.BadgeState.ACTIVE -> {
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.background_rounded_filled)
        }
        NavigationMenuSection2.BadgeState.INACTIVE -> {
            view.visibility = View.VISIBLE
            view.setBackgroundResource(R.drawable.background_rounded_outlined)
        }
        else -> view.visibility = View.GONE
    }
}
