// Stand-in for Adyen Checkout's Action (payment SDK, not served by Maven Central): the follow-up step the payments backend asks for, kept as its JSON.
package com.adyen.checkout.components.model.payments.response

import org.json.JSONObject

class Action(val json: JSONObject) {
    object SERIALIZER {
        fun deserialize(json: JSONObject): Action = Action(json)
    }
}
