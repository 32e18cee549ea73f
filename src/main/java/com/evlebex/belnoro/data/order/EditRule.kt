/*
 * Property cancelable holds the JSON editable flag; rules come from edit_rules.
 */
package com.evlebex.belnoro.data.order

import com.google.gson.annotations.SerializedName

data class EditRule (
    @SerializedName("editable")
    var cancelable: Boolean?,
    @SerializedName("edit_rules")
    var rules:List<String>?

)
