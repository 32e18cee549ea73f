/*
 * Records a banner click; the slider view holder calls it after navigating.
 */
package com.belnoro.homelayout.banners

interface BannerTracker {
    fun trackClick(item: BannersSectionItem)
}
