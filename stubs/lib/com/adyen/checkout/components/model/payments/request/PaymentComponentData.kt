// Stand-in for Adyen Checkout's PaymentComponentData (payment SDK, not served by Maven Central): the shopper's payment input, kept as its JSON.
package com.adyen.checkout.components.model.payments.request

import org.json.JSONObject

class PaymentComponentData(val json: JSONObject) {
    object SERIALIZER {
        fun deserialize(json: JSONObject): PaymentComponentData = PaymentComponentData(json)
    }
}
