/*
 * Callback for opening a restaurant's detail from a section card, given the card position, an
 * optional slot id and section info.
 */
package com.belnoro.homelayout.restaurants

import com.belnoro.homelayout.HomeSection.SectionInfo
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface RestaurantsSectionListener : DeeplinkHandler {
    fun openRestaurantDetail(
        item: RestaurantsSectionItem,
        position: Int,
        slot: Long? = null,
        info: SectionInfo
    )
}
