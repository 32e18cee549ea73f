/*
 * Closed set of navigation events that ProfilePresenter reads from the view model's eventFlow and
 * maps onto ProfileRouter calls. The objects carry no data, while the data classes carry the
 * phone, email, message or restart flag that the router call needs.
 */
package com.belnoro.coreui.feature.profile

import com.belnoro.core.model.api.Phone

sealed class ProfileRoute {
    object BackRoute : ProfileRoute()
    data class Error(val message: String) : ProfileRoute()
    data class DeleteAccount(val shouldRestartAppOnPop: Boolean) : ProfileRoute()
    data class PhoneVerifier(val phone: Phone) : ProfileRoute()
    data class LogOut(val shouldRestartAppOnPop: Boolean) : ProfileRoute()
    object AddressRoute : ProfileRoute()
    object HelpRoute : ProfileRoute()
    object LanguageRoute : ProfileRoute()
    object CountryRoute : ProfileRoute()
    object AboutRoute : ProfileRoute()
    data class EmailVerified(val email: String) : ProfileRoute()
    data class EmailResend(val email: String) : ProfileRoute()

    object PrivacyRoute : ProfileRoute()
}
