package com.belnoro.core.onboarding

import com.belnoro.core.service.appconfiguration.KeyValueStore

/**
 * Flags are only ever written as true here; nothing in this class clears them.
 */
class OnboardingPreferences(
    private val objectService: KeyValueStore
) : OnboardingPrefs {

    override fun isHomeOnboardingShown() =
        objectService.getBoolean(KEY_HOME_ONBOARDING)

    override fun setHomeOnboardingShown() {
        objectService.putBoolean(KEY_HOME_ONBOARDING, true)
    }

    override fun isDealDetailsOnboardingShown() =
        objectService.getBoolean(KEY_DEAL_DETAILS_ONBOARDING)

    override fun setDealDetailsOnboardingShown() {
        objectService.putBoolean(KEY_DEAL_DETAILS_ONBOARDING, true)
    }

    override fun isDealDetailsFlexibleOnboardingShown() =
        objectService.getBoolean(KEY_DEAL_DETAILS_FLEXIBLE_ONBOARDING)

    override fun setDealDetailsFlexibleOnboardingShown() {
        objectService.putBoolean(KEY_DEAL_DETAILS_FLEXIBLE_ONBOARDING, true)
    }

    /**
     * Reads the same key that setRedeemValidByDateShown writes.
     */
    override fun shouldShowRedeemValidByDate() =
        objectService.getBoolean(KEY_SHOW_REDEEM_VALID_BY_DATE)

    /**
     * Reads the same key that setRedeemFlexibleShown writes.
     */
    override fun shouldShowRedeemFlexible() =
        objectService.getBoolean(KEY_SHOW_REDEEM_FLEXIBLE)

    override fun setRedeemValidByDateShown() {
        objectService.putBoolean(KEY_SHOW_REDEEM_VALID_BY_DATE, true)
    }

    override fun setRedeemFlexibleShown() {
        objectService.putBoolean(KEY_SHOW_REDEEM_FLEXIBLE, true)
    }

    /**
     * These keys are persisted values, so renaming one makes previously stored flags unreachable.
     */
    companion object {
        private const val KEY_HOME_ONBOARDING = "com.belnoro.service.pref.SHOWED_MARKET_ONBOARDING_HOME"
        private const val KEY_DEAL_DETAILS_ONBOARDING = "com.belnoro.service.pref.SHOWED_MARKET_ONBOARDING_DEAL_DETAILS"
        private const val KEY_DEAL_DETAILS_FLEXIBLE_ONBOARDING = "com.belnoro.service.pref.SHOWED_MARKET_ONBOARDING_DEAL_DETAILS_FLEXIBLE"
        /**
         * The redeem keys are public, unlike the others above.
         */
        const val KEY_SHOW_REDEEM_VALID_BY_DATE = "com.belnoro.service.pref.SHOW_REDEEM_VALID_BY_DATE"
        const val KEY_SHOW_REDEEM_FLEXIBLE = "com.belnoro.service.pref.SHOW_REDEEM_FLEXIBLE"
    }
}
