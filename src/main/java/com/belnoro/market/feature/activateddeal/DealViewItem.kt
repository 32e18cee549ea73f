/*
 * Holds a redeem code, its QR flag and the QR pixel size.
 */
package com.belnoro.market.feature.activateddeal

data class DealViewItem(
    val redeemCode: String?,
    val isQR: Boolean,
    val qrSize: Int)
