/*
 * Pairs a cancelable flag with an optional list of rule strings.
 */
package com.evlebex.belnoro.data.order

import com.google.gson.annotations.SerializedName

data class CancelRule(
    @SerializedName("cancelable")
    var cancelable: Boolean,
    @SerializedName("cancel_rules")
    var rules:List<String>?
)
