// Stand-in for Adyen Checkout's CheckoutException (payment SDK, not served by Maven Central).
package com.adyen.checkout.core.exception

open class CheckoutException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
