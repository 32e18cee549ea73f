/*
 * Marker interface with no members, implemented by OnboardingMarkerStore.
 */
package com.belnoro.core.onboarding

interface OnboardingMarker
