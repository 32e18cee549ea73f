/*
 * One address part in long and short text forms, tagged with type strings.
 */
package com.belnoro.core.model.api

data class AddressComponent(
    val longName: String,
    val shortName: String,
    val types: List<String>
)
