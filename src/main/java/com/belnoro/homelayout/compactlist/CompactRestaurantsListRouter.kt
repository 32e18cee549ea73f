/*
 * Handles taps on items of a compact restaurant list, together with the deeplink handling it
 * inherits from DeeplinkHandler.
 */
package com.belnoro.homelayout.compactlist

import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface CompactRestaurantsListRouter: DeeplinkHandler {
    fun onRestaurantClick(item: CompactRestaurantsListSectionItem, position: Int, info: HomeSection.SectionInfo)
}
