/*
 * Forwards every read and write of cookies to the given CookieManager and keeps no copy of its
 * own.
 */
package com.evlebex.belnoro.repository

class CookieRepository(
    private val cookieSupplier : (() -> String?)?,
    private val prefs: CookieManager
) : CookieManager {

    override var cookies: String?
        get() = prefs.cookies
        set(value) {
            prefs.cookies = value
        }
}
