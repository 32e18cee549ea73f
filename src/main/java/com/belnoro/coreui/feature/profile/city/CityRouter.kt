/*
 * Declares the two exits of the city screen: closing it or following a deep-link string.
 */
package com.belnoro.coreui.feature.profile.city

interface CityRouter {

    fun close()
    fun navigateTo(deeplink: String)
}
