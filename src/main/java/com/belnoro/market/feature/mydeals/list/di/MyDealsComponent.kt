/*
 * Exposes a deals list view model, built through a builder that must get a MyDealsModule first.
 */
package com.belnoro.market.feature.mydeals.list.di

import com.belnoro.market.feature.mydeals.list.MyDealsViewModel

interface MyDealsComponent {

    val viewModel: MyDealsViewModel

    interface Builder {
        fun setModule(module: MyDealsModule): Builder
        fun build(): MyDealsComponent
    }

}
