/*
 * Single-method interface for reporting an activation, implemented by ActivationTrackerImpl.
 */
package com.belnoro.market.feature.dealcode.pin.tracking

interface ActivationTracker {
    fun trackActivation()
}
