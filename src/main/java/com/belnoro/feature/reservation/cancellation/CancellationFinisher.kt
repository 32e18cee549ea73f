/*
 * Contract for ending the cancellation screen, flagging whether the cancellation succeeded.
 */
package com.belnoro.feature.reservation.cancellation

interface CancellationFinisher {

    fun close(resultOk: Boolean)
}
