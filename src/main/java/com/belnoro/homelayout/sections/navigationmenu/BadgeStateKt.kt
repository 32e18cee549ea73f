/*
 * Maps a layout property item's subType to the badge state for its navigation menu entry.
 */
package com.belnoro.homelayout.sections.navigationmenu

import com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection2.BadgeState
import com.belnoro.model.api.HomeLayoutDTO

fun HomeLayoutDTO.Section.PropertyItem.toBadgeState(): BadgeState {
    // Only the exact, case-sensitive subType "chat" yields INACTIVE; any other value, including
    // empty, gives NOT_SHOW.
    return when (subType) {
        "chat" -> BadgeState.INACTIVE
        else -> BadgeState.NOT_SHOW
    }
}
