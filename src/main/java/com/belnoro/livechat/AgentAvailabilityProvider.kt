package com.belnoro.livechat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.k0
import com.zoho.livechat.android.listeners.SalesIQListener
import com.zoho.livechat.android.m
import com.zoho.livechat.android.q

/**
 * Availability is shared process-wide because this is a singleton object.
 */
internal object AgentAvailabilityProvider {

    /**
     * Starts false, so chat shows as unavailable until an operators-online callback arrives.
     */
    private val mutableAvailability = k0(false)
    val availability: LiveData<Boolean> = mutableAvailability

    init {
        Log.e("INITC", "AgentAvailabilityProvider init")
        q.h(object : SalesIQListener() {

            override fun handleOperatorsOffline() {
                mutableAvailability.o(false)
                Log.e("INITC", "op not available")
            }

            override fun handleOperatorsOnline() {
                mutableAvailability.o(true)
                Log.e("INITC", "op available")
            }

            // These callbacks leave availability unchanged.
            override fun handleTrigger(trigger: String?, data: m?) {}

            override fun handleSupportClose() {}

            override fun handleSupportOpen() {}

            override fun handleIPBlock() {}

        })
    }

}
