/*
 * Contract for rendering the list of cancellation reasons on screen.
 */
package com.belnoro.feature.reservation.cancellation

interface CancellationReasonsView {
    fun showReasons(reasons: List<CancellationReason>)
}
