/*
 * Abstraction for recording a redemption, so the view model can take any implementation.
 */
package com.belnoro.market.feature.activateddeal.tracking

interface RedemptionTracker {

    fun trackRedemption()
}
