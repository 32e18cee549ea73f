/*
 * Navigation hook DealReceiptBinder calls with each transaction id emitted.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt

interface DealReceiptRouter {

    fun openSendEmail(transactionId: Long)

}
