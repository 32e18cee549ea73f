/*
 * Maps each checkout error kind to the message key it carries.
 */
package com.belnoro.feature.cartreview.checkout

enum class CheckoutErrorType(val errorMessage: String) {
    ORDER_INVALID_TIME("OrderErrorInvalidOrderTime"),
    BOOKING_ERROR_OTP_REQUIRED("BookingErrorOTPRequired")
}
