// Stand-in for Adyen Checkout's DropIn (payment SDK, not served by Maven Central): no payment sheet exists, so no intent carries a result and every purchase stays unpaid.
package com.adyen.checkout.dropin

import android.content.Intent

object DropIn {
    @JvmStatic
    fun getDropInResultFromIntent(intent: Intent?): String? = null
}
