/*
 * Exposes as LiveData whether live chat operators are online, starting as false. On first use of
 * the object it registers a SalesIQ listener that sets the value on the online and offline
 * callbacks and ignores the other callbacks.
 */
package com.belnoro.livechat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zoho.livechat.android.listeners.SalesIQListener
import com.zoho.livechat.android.SIQVisitor
import com.zoho.salesiqembed.ZohoSalesIQ

internal object AgentAvailabilityProvider {

    private val mutableAvailability = MutableLiveData(false)
    val availability: LiveData<Boolean> = mutableAvailability

    init {
        Log.e("INITC", "AgentAvailabilityProvider init")
        ZohoSalesIQ.setListener(object : SalesIQListener {

            override fun handleOperatorsOffline() {
                // LiveData.setValue throws if it is called off the main thread.
                mutableAvailability.setValue(false)
                Log.e("INITC", "op not available")
            }

            override fun handleOperatorsOnline() {
                mutableAvailability.setValue(true)
                Log.e("INITC", "op available")
            }

            override fun handleTrigger(trigger: String?, data: SIQVisitor?) {}

            override fun handleSupportClose() {}

            override fun handleSupportOpen() {}

            override fun handleIPBlock() {}

        })
    }

}
