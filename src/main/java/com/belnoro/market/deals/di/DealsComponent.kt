/*
 * Exposes the deals view model and resource provider. Its Builder must receive a DealsModule
 * through setModule before build is called.
 */
package com.belnoro.market.deals.di

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.mydeals.MyDealsViewModel

interface DealsComponent {

    val presenter: MyDealsViewModel
    val resourceService: ResourceProvider

    interface Builder {

        fun setModule(module: DealsModule): Builder

        fun build(): DealsComponent
    }
}
