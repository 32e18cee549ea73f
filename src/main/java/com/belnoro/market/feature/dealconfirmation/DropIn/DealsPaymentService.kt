package com.belnoro.market.feature.dealconfirmation.DropIn

import android.content.Intent
import com.adyen.checkout.components.model.payments.request.PaymentComponentData
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.dropin.service.DropInService
import com.adyen.checkout.dropin.service.DropInServiceResult
import com.adyen.checkout.redirect.RedirectComponent
import com.belnoro.market.service.deals.DealsAPI
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlin.properties.Delegates
import org.json.JSONObject
import retrofit2.Response

/**
 * Drop-in service that forwards payment and details requests to the deals backend. It uses the API
 * and order id held in DealsDataHolder.
 */
class DealsPaymentService : DropInService() {

    var name: String by Delegates.notNull()

    private var dealsApi: DealsAPI? = null
    private var initiated: Boolean? = false

    /**
     * No action means the payment is finished with its resultCode. Otherwise Drop-in runs the
     * returned action. Any missing field or parse failure becomes a generic Error.
     */
    private fun parseResult(json: JSONObject): DropInServiceResult {
        try {
            if (json.isNull("action")) {
                val resultCode = json.getString("resultCode")
                return DropInServiceResult.Finished(resultCode)
            } else {
                val action =
                    Action.SERIALIZER.deserialize(
                        json.getJSONObject("action")
                    )
                return DropInServiceResult.Action(action)
            }
        } catch (e: Exception) {
            return DropInServiceResult.Error("Error occured with payment")
        }

    }

    override fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult {
        val dataHolder = DealsDataHolder
        dealsApi = dataHolder.get()
        // Records that a backend call was made, for onUnbind.
        dataHolder.initiated = true
        var detailsResponse: Response<Any>? = null
        val gson = JsonParser.parseString(actionComponentJson.toString()).asJsonObject
        // Throws if no order id was set. If no API is set, the response stays null and the error
        // result is returned.
        detailsResponse = dealsApi?.createDealsPaymentTransactionDetails(
            transactionId = dataHolder.orderId!!,
            request = gson
        )?.execute()

        if (detailsResponse != null && detailsResponse.isSuccessful) {
            val gson = Gson()
            // Body, then JSON string, then DealsOrdersPaymentResult, then JSON string again. Only
            // that class's fields reach parseResult.
            val responseJson: String = gson.toJson(detailsResponse.body())
            val json = gson.fromJson(responseJson, DealsOrdersPaymentResult::class.java)
            val json2json: String = gson.toJson(json)
            return parseResult(JSONObject(json2json))

        } else {
            DropInServiceResult.Error("Make Details response Error")
        }

        return DropInServiceResult.Error("Error occured with payment")

    }

    override fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult {
        val dataHolder = DealsDataHolder
        dealsApi = dataHolder.get()
        dataHolder.initiated = true
        val paymentComponentData = PaymentComponentData.SERIALIZER.deserialize(paymentComponentJson)
        var postResponse: Response<Any?>? = null

        val gsonObject = JsonParser.parseString(paymentComponentJson.toString())
        val returnUrl = RedirectComponent.getReturnUrl(this)
        // Adds the app's redirect return URL so redirect-based methods can come back into Drop-in.
        gsonObject.asJsonObject.addProperty("returnUrl", returnUrl)

        // Same order-id and null-API rules as makeDetailsCall.
        postResponse = dealsApi?.createDealsPaymentTransaction(
            transactionId = dataHolder.orderId!!,
            request = gsonObject.asJsonObject
        )
            ?.execute()

        try {
            if (postResponse != null && postResponse.isSuccessful) {
                val gson = Gson()
                val responseJson: String = gson.toJson(postResponse.body())
                val json = gson.fromJson(responseJson, DealsOrdersPaymentResult::class.java)
                val json2json: String = gson.toJson(json)

                return parseResult(JSONObject(json2json))

            } else DropInServiceResult.Error("Response Error")
        } catch (e: Exception) {
            // Exceptions from mapping the response end in the generic Error below.
            e.printStackTrace()
        }
        return DropInServiceResult.Error("Error message")
    }

    override fun onDestroy() {
        super.onDestroy()

        // clear data holder 'initiated' flag
        DealsDataHolder.initiated = null
    }

    override fun onUnbind(intent: Intent?): Boolean {

        val dataHolder = DealsDataHolder
        // With no call made yet, the flag is set to false and the API is read again.
        if (dataHolder.initiated !== null) {
            initiated = dataHolder.initiated
            if ((initiated == true)) {
                // a payments or details call has already been made
            }
        } else {
            // no call was made yet
            dataHolder.initiated = false
            dealsApi = dataHolder.get()
        }

        return super.onUnbind(intent)
    }
}
