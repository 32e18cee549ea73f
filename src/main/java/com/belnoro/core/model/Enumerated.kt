/*
 * Immutable data holder pairing a value src with an Int i.
 */
package com.belnoro.core.model

data class Enumerated<T>(
    val i: Int,
    val src: T
)
