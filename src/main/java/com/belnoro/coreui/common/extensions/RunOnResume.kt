package com.belnoro.coreui.common.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [block] every time this lifecycle reaches RESUMED, until it is destroyed. */
fun Lifecycle.runOnResume(block: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = block()
    })
}
