/*
 * Single callback for opening a deeplink URL, which may be null.
 */
package com.belnoro.homelayout.sections.base

interface DeeplinkHandler {
    fun handleDeeplink(url: String?)
}
