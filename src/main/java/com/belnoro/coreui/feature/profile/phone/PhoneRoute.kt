/*
 * Destinations the phone flow can navigate to; Otp carries the phone number that is handed to the
 * OTP screen.
 */
package com.belnoro.coreui.feature.profile.phone

import com.belnoro.core.model.api.Phone

sealed class PhoneRoute {

    data class Otp(val phone: Phone) : PhoneRoute()
}
