/*
 * Exposes the deal QR view model, which is built from a supplied module through Builder.
 */
package com.belnoro.market.feature.dealcode.qr.di

import com.belnoro.market.feature.dealcode.qr.DealQRViewModel

interface DealCodeQrComponent {

    val presenter: DealQRViewModel

    interface Builder {
        fun module(module: DealCodeQrModule): Builder
        fun build(): DealCodeQrComponent
    }
}
