/*
 * Formats at most the first two redeem exception windows as "start - end" strings, with null for
 * each window that is absent.
 */
package com.belnoro.market.feature.deal

import com.belnoro.market.model.api.RedeemRules

/**
 * Reads each window's start and end from the pair's first and second.
 */
fun RedeemRulesItem.formatRulesItemWindows(): Pair<String?, String?> {
    val window1 = exceptionWindows.firstOrNull()?.let { "${it.first} - ${it.second}" }
    val window2 = exceptionWindows.getOrNull(1)?.let { "${it.first} - ${it.second}" }
    return window1 to window2
}

/**
 * A null rules object or window list gives a pair of nulls.
 */
fun formatRedeemWindows(rules: RedeemRules?): Pair<String?, String?> {
    val window1 = rules?.redeemExceptionWindows?.firstOrNull()?.let { "${it.start} - ${it.end}" }
    val window2 = rules?.redeemExceptionWindows?.getOrNull(1)?.let { "${it.start} - ${it.end}" }
    return window1 to window2
}

/** The same windows, for callers holding the rules. */
@JvmName("formatWindowsOf")
fun RedeemRules.formatRedeemWindows(): Pair<String?, String?> = formatRedeemWindows(this)
