/*
 * Ties a ResumeTracker to a lifecycle. Each ON_RESUME event calls track and each ON_PAUSE event
 * calls stop, for as long as the observer stays registered on that owner.
 */
package com.belnoro.core.service.analytics.v202106

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

fun ResumeTracker.bindToLifecycle(lifecycleOwner: LifecycleOwner) {
    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onStart() {
            this@bindToLifecycle.track()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onStop() {
            this@bindToLifecycle.stop()
        }
    })
}
