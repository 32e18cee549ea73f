/*
 * Holds a cuisine id and two names, and isPrimary defaults to null when omitted.
 */
package com.belnoro.core.model.api.api

data class Cuisine(
    val id: Int,
    val name: String,
    val englishName: String,
    val isPrimary: Boolean? = null
)
