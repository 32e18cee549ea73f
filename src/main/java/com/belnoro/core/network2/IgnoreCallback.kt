/*
 * Callback that accepts any value, including null, and discards it.
 */
package com.belnoro.core.network2

/**
 * Being an object, one shared instance serves every caller.
 */
object IgnoreCallback: (Any?) -> Unit {
    override fun invoke(p1: Any?) {
    }
}
