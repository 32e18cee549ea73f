// Stand-in for Adyen Checkout's DropInService (payment SDK, not served by Maven Central): a bound service whose payment calls the app implements; nothing here takes a payment.
package com.adyen.checkout.dropin.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import org.json.JSONObject

abstract class DropInService : Service() {

    abstract fun makePaymentsCall(paymentComponentJson: JSONObject): DropInServiceResult

    abstract fun makeDetailsCall(actionComponentJson: JSONObject): DropInServiceResult

    override fun onBind(intent: Intent?): IBinder? = null
}
