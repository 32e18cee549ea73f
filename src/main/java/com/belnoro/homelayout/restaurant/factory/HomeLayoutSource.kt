/*
 * Picks a section loader for an endpoint type. Only the recently viewed type is handled, with a
 * loader taken from the injected provider on each call; any other type yields null.
 */
package com.belnoro.homelayout.restaurant.factory

import com.belnoro.homelayout.HomeSectionType
import javax.inject.Provider

class HomeLayoutSource(
    private val restaurantsSectionRepository: Provider<HomeLayoutCallback>
) : DeepLinkParser {

    override fun resolve(endpointType: String): HomeLayoutCallback? {
        return when (endpointType) {
            HomeSectionType.RECENTLY_VIEWED.value -> restaurantsSectionRepository.get()
            else -> null
        }
    }
}
