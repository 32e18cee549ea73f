/*
 * Implements OnboardingMarker around a KeyValueStore, with an empty companion.
 */
package com.belnoro.core.onboarding

import com.belnoro.core.service.appconfiguration.KeyValueStore

class OnboardingMarkerStore(private val objectService: KeyValueStore) : OnboardingMarker {

    companion object
}
