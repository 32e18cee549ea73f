package com.belnoro.core.network2

import i.u

/**
 * Callback that ignores its argument.
 */
object ResponseDiscarder : (u?) -> Unit {
    /**
     * Does nothing with the argument, which may be null.
     */
    override fun invoke(response: u?) {
        handleResponse(response)
    }

    @Suppress("EmptyBlock")
    fun handleResponse(response: u?) {
        // no-op
    }
}
