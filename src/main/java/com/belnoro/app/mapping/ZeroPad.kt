/*
 * Prefixes a single-character string with 0, e.g. "7" becomes "07".
 */
@file:JvmName("ZeroPad")

package com.belnoro.app.mapping

fun pad(s: String) = padIfSingleDigit(s)

private fun padIfSingleDigit(s: String) = if (s.length == 1) "0$s" else s
