/*
 * Holds a start and an end, both kept as unparsed strings.
 */
package com.belnoro.core.model

data class Dinner(
    val start: String,
    val end: String
)
