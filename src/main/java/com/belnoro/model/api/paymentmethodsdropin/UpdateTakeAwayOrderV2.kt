/*
 * Bundles an Amount, encrypted card details and a return URL into one take-away order update.
 */
package com.belnoro.model.api.paymentmethodsdropin

import com.belnoro.model.api.paymentmethodsdropin.EncryotedCardDetails.EncryptedCardDetails

data class UpdateTakeAwayOrderV2(
    val amount: Amount,
    val cardDetail: EncryptedCardDetails,
    val returnUrl: String
)
