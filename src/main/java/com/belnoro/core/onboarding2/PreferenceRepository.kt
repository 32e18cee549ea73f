package com.belnoro.core.onboarding2

/**
 * The onboarding and tips flags a user has seen; OnboardingStore keeps them in the KeyValueStore.
 */
interface PreferenceRepository {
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
    fun shouldPromptAnonymousAccess(): Boolean
}
