package com.belnoro.core.onboarding

/**
 * The market's onboarding flags: which onboarding pages were shown (OnboardingPreferences keeps them).
 */
interface OnboardingPrefs {
    fun isHomeOnboardingShown(): Boolean
    fun setHomeOnboardingShown()
    fun isDealDetailsOnboardingShown(): Boolean
    fun setDealDetailsOnboardingShown()
    fun isDealDetailsFlexibleOnboardingShown(): Boolean
    fun setDealDetailsFlexibleOnboardingShown()
    fun shouldShowRedeemValidByDate(): Boolean
    fun shouldShowRedeemFlexible(): Boolean
    fun setRedeemValidByDateShown()
    fun setRedeemFlexibleShown()
}
