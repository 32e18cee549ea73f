/*
 * Lists market deal errors, each paired with a fixed message string that spells out its case in
 * camel case.
 */
package com.belnoro.market

enum class MarketError(val message: String) {
    DEAL_NOT_FOUND("MarketErrorDealNotFound"),
    DEAL_NOT_IN_LIVE_STATE("MarketErrorDealNotInLiveState"),
    DEAL_INVALID_FOR_TARGET_DATE("MarketErrorDealInvalidForTargetDate"),
    NO_MORE_DEALS_FOR_TARGET_DATE("MarketErrorNoMoreDealsForTargetDate"),
    NO_MORE_DEALS_FOR_TARGET_DATE_FLEXIBLE("MarketErrorNoMoreDealsForTargetDateFlexibleType")
}
