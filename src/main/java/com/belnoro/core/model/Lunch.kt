/*
 * Immutable data holder for two strings, start and end, kept unparsed.
 */
package com.belnoro.core.model

data class Lunch(
    val start: String,
    val end: String
)
