/*
 * Describes one remark field that Gson maps from JSON, with every property nullable. It holds the
 * display texts, the required flag, the type, the last input, an upper limit, and a list of
 * options with the index of the default option.
 */
package com.evlebex.belnoro.repository.product

import com.google.gson.annotations.SerializedName

data class Remark(
    @field:SerializedName("content")
    val content: String? = null,
    @field:SerializedName("error_msg")
    val errorMsg: String? = null,
    @field:SerializedName("id")
    val id: Long? = null,
    @field:SerializedName("is_required")
    val isRequired: Boolean? = null,
    @field:SerializedName("last_input")
    val lastInput: LastInput? = null,
    @field:SerializedName("opt")
    val opt: List<Opt>? = null,
    @field:SerializedName("opt_default_idx")
    val optDefaultIdx: Int? = null,
    @field:SerializedName("placeholder")
    val placeholder: String? = null,
    @field:SerializedName("subtitle")
    val subtitle: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("type")
    val type: Type? = null,
    @field:SerializedName("limit_max")
    val limitMax: Int? = null
)
