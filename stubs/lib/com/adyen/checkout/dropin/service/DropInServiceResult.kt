// Stand-in for Adyen Checkout's DropInServiceResult (payment SDK, not served by Maven Central): what a payment call ends in.
package com.adyen.checkout.dropin.service

sealed class DropInServiceResult {
    class Finished(val result: String) : DropInServiceResult()
    class Action(val action: com.adyen.checkout.components.model.payments.response.Action) : DropInServiceResult()
    class Error(val reason: String?) : DropInServiceResult()
}
