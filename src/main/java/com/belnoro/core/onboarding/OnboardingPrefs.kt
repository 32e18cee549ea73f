package com.belnoro.core.onboarding

/** Which market onboarding screens and redeem hints the user has already seen. */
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
