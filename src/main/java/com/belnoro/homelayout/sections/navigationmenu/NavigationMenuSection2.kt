/*
 * Holds a home-layout navigation menu section: its menu items, each carrying a badge state, plus
 * section info whose module position can be swapped by copying.
 */
package com.belnoro.homelayout.sections.navigationmenu

import com.belnoro.homelayout.HomeSection

data class NavigationMenuSection2(
    override val id: String,
    override val type: String,
    override val typeId: Int,
    val sections: List<NavigationMenuSectionItem>,
    override val sectionInfo: HomeSection.SectionInfo,
) : HomeSection {
    /**
     * Builds a new section that differs only in modulePosition, leaving this instance unchanged;
     * passing null clears the position.
     */
    override fun withPosition(position: Int?): HomeSection {
        return copy(sectionInfo = sectionInfo.copy(modulePosition = position))
    }

    /**
     * Prints the class name without the trailing 2, so log output shows NavigationMenuSection.
     */
    override fun toString(): String {
        return "NavigationMenuSection(id=$id, type=$type, typeId=$typeId, sections=$sections, sectionInfo=$sectionInfo)"
    }

    data class NavigationMenuSectionItem(
        val id: Long,
        val deeplink: String,
        val icon: String,
        val subType: String,
        val title: String,
        val isSelected: Boolean,
        val isNew: Boolean,
        val tag: String,
        val badgeState: BadgeState,
    )

    enum class BadgeState {
        ACTIVE,
        INACTIVE,
        NOT_SHOW
    }
}
