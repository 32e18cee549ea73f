/*
 * Pairs a numeric id with a name, and equality compares both fields.
 */
package com.belnoro.core.model.api.api

data class Atmosphere(
    val id: Int,
    val name: String
)
