package com.belnoro.coreui.common.extensions

/**
 * True for the Thai vowels, tone marks and signs (U+0E2F to U+0E5B), which never start a
 * sortable letter; the consonants (U+0E01 to U+0E2E) give false, as does any other character.
 */
fun Char.isThaiChar(): Boolean = this in '\u0E2F'..'\u0E5B'
