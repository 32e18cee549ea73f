package com.evlebex.belnoro.data.member

import xa.c_2

/**
 * Nullable, so callers must handle a missing expiry; no unit is fixed here.
 */
data class Expired(@c_2("expired_at")val expiredAt:Long?,) {
}
