/*
 * Deep link handler that also opens a deep link given as a URL string.
 */
package com.belnoro.homelayout.restaurants

import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface RestaurantsSectionRouter : DeeplinkHandler {
    fun navigateToDeeplink(deeplinkUrl: String)
}
