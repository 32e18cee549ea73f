/*
 * Declares the device-side flag calls that an implementation supplies: mark calls paired with has
 * queries, two tutorial steps, checks for first launch, tips, tutorial, anonymous access and
 * login, and two resets.
 */
package com.belnoro.core.onboarding2

/**
 * The onboarding and hint flags kept on the device; OnboardingStore keeps them in the KeyValueStore.
 */
interface PreferenceRepository {
    fun isFirstLaunch(): Boolean
    fun canShowTips(): Boolean
    fun markNewsfeedRemoved()
    fun hasRemovedNewsfeed(): Boolean
    fun markFavoriteRemoved()
    fun hasRemovedFavorite(): Boolean
    fun markFavoriteRemovedFromDetails()
    fun hasRemovedFavoriteFromDetails(): Boolean
    fun markWelcomeShown()
    fun hasShownWelcome(): Boolean
    fun canShowTutorial(): Boolean
    fun markTutorialStep1Shown()
    fun markTutorialStep2Shown()
    fun hasShownTutorialStep1(): Boolean
    fun hasShownTutorialStep2(): Boolean
    fun shouldPromptAnonymousAccess(): Boolean
    fun isLoggedIn(): Boolean
    fun resetFavouriteHint()
    fun reset()
}
