/*
 * Maps a section endpoint type to the loader for it, or null.
 */
package com.belnoro.homelayout.restaurant.factory

interface DeepLinkParser {
    fun resolve(endpointType: String): HomeLayoutCallback?
}
