package com.belnoro.coreui.common.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs [block] every time this lifecycle reaches STARTED, until it is destroyed. */
fun Lifecycle.runOnStart(block: () -> Unit) {
    addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = block()
    })
}
