/*
 * Holds a phone and an expected code length, with no behaviour.
 */
package com.belnoro.coreui.feature.otp

import com.belnoro.core.model.api.Phone

class OtpArguments(
    val phone: Phone,
    val codeLength: Int
)
