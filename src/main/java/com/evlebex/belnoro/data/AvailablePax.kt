/*
 * Gson-mapped headcount choices plus a default, both null when absent.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class AvailablePax(
    @SerializedName("headcount")
    var headCount: List<Int>? = null,
    @SerializedName("default")
    var default: Int? = null
)
