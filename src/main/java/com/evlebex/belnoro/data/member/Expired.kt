/*
 * Wraps a nullable expiry value that Gson reads from expired_at.
 */
package com.evlebex.belnoro.data.member

import com.google.gson.annotations.SerializedName

data class Expired(@SerializedName("expired_at")val expiredAt:Long?,) {
}
