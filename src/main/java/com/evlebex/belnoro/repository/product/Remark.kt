package com.evlebex.belnoro.repository.product

import xa.c_2

/**
 * Every property is nullable with a null default, so a key missing from the payload yields null;
 * callers pick fallbacks, even for isRequired.
 */
data class Remark(
    @field:c_2("content")
    val content: String? = null,
    @field:c_2("error_msg")
    val errorMsg: String? = null,
    @field:c_2("id")
    val id: Long? = null,
    @field:c_2("is_required")
    val isRequired: Boolean? = null,
    @field:c_2("last_input")
    val lastInput: LastInput? = null,
    @field:c_2("opt")
    val opt: List<Opt>? = null,
    @field:c_2("opt_default_idx")
    val optDefaultIdx: Int? = null,
    @field:c_2("placeholder")
    val placeholder: String? = null,
    @field:c_2("subtitle")
    val subtitle: String? = null,
    @field:c_2("title")
    val title: String? = null,
    @field:c_2("type")
    val type: Type? = null,
    @field:c_2("limit_max")
    val limitMax: Int? = null
)
