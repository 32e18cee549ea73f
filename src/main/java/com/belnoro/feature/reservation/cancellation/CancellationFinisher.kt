package com.belnoro.feature.reservation.cancellation

/**
 * Ends the cancellation screen and says whether a cancellation went through.
 */
internal interface CancellationFinisher {

    fun close(resultOk: Boolean)
}
