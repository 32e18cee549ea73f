/*
 * Navigation target for ProfilePresenter: each method matches one ProfileRoute case and receives
 * that case's payload, leaving implementations to decide how each action happens.
 */
package com.belnoro.coreui.feature.profile

import com.belnoro.core.model.api.Phone

interface ProfileRouter {
    fun logOut(shouldRestartAppOnPop: Boolean)
    fun deleteAccount(shouldRestartAppOnPop: Boolean)
    fun openPhoneVerification(phone: Phone)
    fun showError(message: String)
    fun goBack()
    fun openAddresses()
    fun openHelp()
    fun openAbout()
    fun openLanguage()
    fun openCountries()
    fun openPrivacy()
    fun openEmailVerification(email: String)
    fun resendEmail(email: String)
}
