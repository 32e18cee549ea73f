/*
 * Wraps a nullable, mutable suspension flag from the is_suspended key.
 */
package com.evlebex.belnoro.data.member

import com.google.gson.annotations.SerializedName

data class SuspendState(@SerializedName("is_suspended")var suspended:Boolean?,) {

}
