/*
 * Publishes the current time as LiveData. The value is set once at construction; then, while the
 * LiveData is observed, a broadcast receiver refreshes it on time-zone changes, clock changes and
 * minute ticks. Registering in onActive and unregistering in onInactive must stay paired.
 */
package com.belnoro.core.common.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import org.joda.time.DateTime

class CurrentTimeLiveData(private val context: Context): LiveData<DateTime>() {

    init {
        updateNow()
    }

    private fun updateNow(){
        value = DateTime.now()
    }

    private val timeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent is ignored and leaves the value as it was.
            intent?.let {updateNow()}
        }
    }

    override fun onActive() {
        super.onActive()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        filter.addAction(Intent.ACTION_TIME_TICK)
        context.registerReceiver(timeReceiver, filter)
        // Refreshes on activation, since time passed while no receiver was registered.
        updateNow()
    }

    override fun onInactive() {
        context.unregisterReceiver(timeReceiver)
        super.onInactive()
    }
}
