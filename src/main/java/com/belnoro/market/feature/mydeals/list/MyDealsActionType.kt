/*
 * Actions a deal row can show; MyDealsDealItem checks SOLD_OUT for its button text.
 */
package com.belnoro.market.feature.mydeals.list

enum class MyDealsActionType(label: String) {
    REDEEM("redeem"),
    REDEEMED("redeemed"),
    BUY_AGAIN("buy again"),
    TRY_AGAIN("try again"),
    SOLD_OUT("sold out"),
    CHANGE_DATE("change date"),
    PAYMENT_PENDING("pending")
}
