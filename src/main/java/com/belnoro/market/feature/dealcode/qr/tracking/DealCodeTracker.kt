/*
 * Reports analytics for the deal code QR activation screen.
 */
package com.belnoro.market.feature.dealcode.qr.tracking

interface DealCodeTracker {
    fun trackActivation()
}
