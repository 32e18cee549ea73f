/*
 * Usage outcomes with display text; DECLINED changes a deal row's button text.
 */
package com.belnoro.market.feature.mydeals.list

enum class UsageStatus(val text: String) {
    USED("used"),
    EXPIRED("expired"),
    DECLINED("declined");
}
