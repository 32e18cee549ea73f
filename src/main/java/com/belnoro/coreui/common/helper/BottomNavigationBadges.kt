package com.belnoro.coreui.common.helper

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shows [count] on the badge of the bottom-navigation item at menu position [position]; a count of
 * 0 hides it. A position outside the menu is ignored.
 */
fun BottomNavigationView.setColors(position: Int, count: Int) {
    if (position < 0 || position >= menu.size()) return
    val badge = getOrCreateBadge(menu.getItem(position).itemId)
    badge.number = count
    badge.isVisible = count > 0
}
