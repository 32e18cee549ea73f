/*
 * Empty marker class: each new instance signals that an OTP request finished.
 */
package com.belnoro.coreui.feature.otp

class OtpEvent
