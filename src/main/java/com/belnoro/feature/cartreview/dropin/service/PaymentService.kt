package com.belnoro.feature.cartreview.dropin.service

import android.content.Intent
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.redirect.RedirectComponent
import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi
import com.belnoro.feature.cartreview.dropin.DataHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject

class PaymentService : DropInService() {

    private var orderApi: TakeAwayOrderApi? = null
    private var wasInitiated: Boolean? = false
    /**
     * isNull is true for a missing key as well as JSON null. Any parse failure, including a
     * missing resultCode, becomes a generic Error.
     */
    private fun toServiceResult(jsonObject: JSONObject): DropInServiceResult {
        return try {
            if (jsonObject.isNull("action")) {
                DropInServiceResult.Finished(jsonObject.getString("resultCode"))
            } else {
                DropInServiceResult.Action(Action.SERIALIZER.deserialize(jsonObject.getJSONObject("action")))
            }
        } catch (e: Exception) {
            DropInServiceResult.Error("Error occured with payment")
        }
    }

    override fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult {
        orderApi = DataHolder.get()
        // Marks that a server call happened, so onUnbind does not abandon this order.
        DataHolder.initiated = true
        val adyenDetails = JsonParser.parseString(actionComponentJson.toString()).asJsonObject
        // Throws if orderId was never set. A null orderApi skips the call and falls through to
        // Error.
        val orderResponse = orderApi?.submitAdditionalDetails(
            DataHolder.orderId!!,
            adyenDetails
        )?.execute()

        if (orderResponse != null && orderResponse.isSuccessful) {
            // Extracting OrdersPaymentResult, Converting response body to OrdersPaymentResult
            val gson = Gson()
            // Round-trip through OrdersPaymentResult keeps only its fields. Gson omits null
            // fields, so a null action is absent and read as Finished.
            val s = gson.toJson(
                gson.fromJson(
                    gson.toJson(orderResponse.body()),
                    OrdersPaymentResult::class.java
                )
            )
            return toServiceResult(JSONObject(s))
        } else {
            DropInServiceResult.Error("Make Details response Error")

        }
        return DropInServiceResult.Error("Error occured with payment")

    }

    override fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult {
        orderApi = DataHolder.get()
        DataHolder.initiated = true
        // A payload that fails to deserialize yields Error without contacting the server.
        val paymentMethod = PaymentComponentData.SERIALIZER.deserialize(paymentComponentJson)
        if (paymentMethod != null) {

            val jsonObject = JsonParser.parseString(paymentComponentJson.toString()).asJsonObject
            // Lets redirect-based payment methods return to this app.
            jsonObject.addProperty("returnUrl", RedirectComponent.getReturnUrl(this))
            val orderResponse = orderApi?.sendOrderPaymentDetails(
                DataHolder.orderId!!,
                jsonObject
            )?.execute()
            if (orderResponse != null && orderResponse.isSuccessful) {
                // Extracting OrdersPaymentResult, Converting response body to OrdersPaymentResult
                val gson = Gson()
                try {
                    val s = gson.toJson(
                        gson.fromJson(
                            gson.toJson(orderResponse.body()),
                            OrdersPaymentResult::class.java
                        )
                    )
                    return toServiceResult(JSONObject(s.toString()))

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                DropInServiceResult.Error("Response Error")
            }
        }
        return DropInServiceResult.Error("Error")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset so the next session's unbind abandons its order unless a call is made.
        DataHolder.initiated = null
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Non-null means a call was made or the abandon was already sent, so it is not sent twice.
        if (DataHolder.initiated != null) {
            wasInitiated = DataHolder.initiated
        } else {
            // No payment call was made: mark the order as abandoned
            DataHolder.initiated = false
            orderApi = DataHolder.get()
            AbandonedOrderUpdater.abandonOrder(DataHolder.orderId, orderApi)
        }
        return super.onUnbind(intent)
    }
}
