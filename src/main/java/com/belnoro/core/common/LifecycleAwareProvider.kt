/*
 * Hands out a value through javax.inject Provider and clears it when an observed lifecycle owner
 * is destroyed.
 */
package com.belnoro.core.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Provider

/**
 * Holds a value until the observed lifecycle owner is destroyed.
 */
class LifecycleAwareProvider<T>(private var value: T? = null) : Provider<T>, LifecycleObserver {

    /**
     * Without this call onDestroy never runs and the value is kept.
     */
    fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    /**
     * Null after destruction or if no value was given.
     */
    override fun get(): T? = value

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        value = null
    }
}
