/*
 * Holds one nullable Boolean, shared process-wide for the object's lifetime.
 */
package com.belnoro.feature.reservation.confirmation

internal object SharedFlagStore {
    var cachedFlag: Boolean? = null
}
