/*
 * Hands out the deal confirmation view model; a Builder produces the component itself.
 */
package com.belnoro.market.feature.dealconfirmation.di

import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel

interface DealConfirmationComponent
{
    fun getViewModel(): DealConfirmationViewModel

    interface Builder
    {
        fun build(): DealConfirmationComponent
    }
}
