/*
 * Gson fills this from the server's deletion-permission field; null when absent.
 */
package com.evlebex.belnoro.repository.deleteAccount

import com.google.gson.annotations.SerializedName

data class AccountDeletionStatus(
    @SerializedName("is_allow_deletion") val allowDeletion: Boolean? = null
)
