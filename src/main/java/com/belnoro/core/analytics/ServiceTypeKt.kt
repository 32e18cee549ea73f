package com.belnoro.core.analytics

import com.belnoro.core.network2.ServiceType

// Falls back to -1 when the service type is neither dine-in nor take-away.
fun ServiceType?.selectByServiceType(dineInValue: Long?, takeAwayValue: Long?): Long? {
    // A null receiver also falls through to -1.
    return when (this) {
        ServiceType.DINE_IN -> dineInValue
        ServiceType.TAKE_AWAY -> takeAwayValue
        else -> -1
    }
}
