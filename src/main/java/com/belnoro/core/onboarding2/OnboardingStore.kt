/*
 * Persists onboarding and hint flags in a KeyValueStore and reads sign-in state from the user
 * repository. Each mark method writes true to the key that its matching has method reads back,
 * while reset and resetFavouriteHint each write false to one key. isFirstLaunch and
 * shouldPromptAnonymousAccess can write to the store while answering, so repeated calls can return
 * different results.
 */
package com.belnoro.core.onboarding2

import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.user.UserRepository

class OnboardingStore(
    private val objectService: KeyValueStore,
    private val userService: UserRepository
) :
    PreferenceRepository {

    /**
     * Keys are stored verbatim, so renaming one strands values already saved. The two internal
     * keys are visible to other code in the module.
     */
    companion object {
        private const val KEY_SHOWED_WELCOME = "SHOWED_WELCOME"
        internal const val KEY_REMOVED_FAVORITE = "HAS_REMOVED_FAVORITE"
        private const val KEY_REMOVED_NEWSFEED = "HAS_REMOVED_NEWSFEED"
        internal const val KEY_REMOVED_FAVORITE_FROM_RESTAURANT = "com.belnoro.api.pref.HAS_REMOVED_FAVORITE_FROM_RESTAURANT_DETAILS"
        private const val KEY_ANONYMOUS_ACCESS_COUNT = "com.belnoro.api.pref.ANONYMOUS_ACCESS_COUNT"
        private const val KEY_LAUNCHED = "LAUNCHED"
    }

    /**
     * Starts from 0 when the key is absent, so the first call stores 1.
     */
    private fun incrementAnonymousAccessCount() {
        val count = objectService.getInt(KEY_ANONYMOUS_ACCESS_COUNT, 0) + 1
        objectService.putInt(KEY_ANONYMOUS_ACCESS_COUNT, count)
    }

    /**
     * True on the first call only; the flag is stored at once.
     */
    override fun isFirstLaunch(): Boolean {
        if (objectService.getBoolean(KEY_LAUNCHED)) return false
        objectService.putBoolean2(KEY_LAUNCHED, true)
        return true
    }

    /**
     * Unconditionally true; no stored flag gates tips.
     */
    override fun canShowTips(): Boolean {
        return true
    }

    override fun markNewsfeedRemoved() = objectService.putBoolean2(KEY_REMOVED_NEWSFEED, true)

    override fun hasRemovedNewsfeed() = objectService.getBoolean(KEY_REMOVED_NEWSFEED)

    override fun markFavoriteRemoved() = objectService.putBoolean2(KEY_REMOVED_FAVORITE, true)

    override fun hasRemovedFavorite() = objectService.getBoolean(KEY_REMOVED_FAVORITE)

    override fun markFavoriteRemovedFromDetails() {
        objectService.putBoolean2(KEY_REMOVED_FAVORITE_FROM_RESTAURANT, true)
    }

    override fun hasRemovedFavoriteFromDetails(): Boolean =
        objectService.getBoolean(KEY_REMOVED_FAVORITE_FROM_RESTAURANT)

    override fun markWelcomeShown() = objectService.putBoolean2(KEY_SHOWED_WELCOME, true)

    override fun hasShownWelcome() = objectService.getBoolean(KEY_SHOWED_WELCOME)

    /**
     * Also unconditional, unlike the tutorial steps, whose flags are stored.
     */
    override fun canShowTutorial(): Boolean {
        return true
    }

    /**
     * These literal keys must match the ones read by hasShownTutorialStep1 and
     * hasShownTutorialStep2 below; each step keeps its own flag.
     */
    override fun markTutorialStep1Shown() =
        objectService.putBoolean2("com.belnoro.service.pref.SHOWED_TUTORIAL_STEP_1", true)

    override fun markTutorialStep2Shown() =
        objectService.putBoolean2("com.belnoro.service.pref.SHOWED_TUTORIAL_STEP_2", true)

    override fun hasShownTutorialStep1() =
        objectService.getBoolean("com.belnoro.service.pref.SHOWED_TUTORIAL_STEP_1")

    override fun hasShownTutorialStep2() =
        objectService.getBoolean("com.belnoro.service.pref.SHOWED_TUTORIAL_STEP_2")

    /**
     * The counter advances only when pendingCount is -1; any other value returns false without
     * counting. The result is true only when the stored count is exactly 2. Successive counted
     * calls yield false (1), true (2) and false (3), so the prompt fires once per stored counter.
     */
    override fun shouldPromptAnonymousAccess(): Boolean {
        val isAnonymous = userService.pendingCount != -1
        if (isAnonymous) return false // do not count anonymous

        incrementAnonymousAccessCount()

        return (objectService.getInt(KEY_ANONYMOUS_ACCESS_COUNT, 0) == 2)
    }

    // Signed in while the user service holds an id (it is -1 when signed out).
    override fun isLoggedIn(): Boolean = userService.pendingCount != -1

    /**
     * Clears only the list favourite flag; the flag set by markFavoriteRemovedFromDetails stays
     * set.
     */
    override fun resetFavouriteHint() = objectService.putBoolean2(KEY_REMOVED_FAVORITE, false)

    /**
     * Clears only the newsfeed flag; the welcome, tutorial, launch and favourite flags keep their
     * values.
     */
    override fun reset() = objectService.putBoolean2(KEY_REMOVED_NEWSFEED, false)
}
