/*
 * Declares one operation that takes a LifecycleOwner to bind to.
 */
package com.belnoro.core.common

import androidx.lifecycle.LifecycleOwner

interface LifecycleBinder {
    fun bindTo(owner: LifecycleOwner)
}
