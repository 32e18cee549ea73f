/*
 * Adds an entry point that takes a deeplink and a title to DeeplinkHandler, for banner navigation.
 */
package com.belnoro.homelayout.banners

import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface BannerRouter : DeeplinkHandler {
    fun navigate(deeplink: String?, title: String?)

}
