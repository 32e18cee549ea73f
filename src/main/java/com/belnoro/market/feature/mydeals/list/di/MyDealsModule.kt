/*
 * Creates the deals list repository and view model for one deals type. It passes the module's type
 * to both so that the fetched data and the click routing agree.
 */
package com.belnoro.market.feature.mydeals.list.di

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.feature.mydeals.list.MyDealsListRepositoryImpl
import com.belnoro.market.feature.mydeals.list.MyDealsListScreen
import com.belnoro.market.feature.mydeals.list.MyDealsViewModel
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.service.deals.DealsAPI

class MyDealsModule(private val type: MyDealsType) {

    /**
     * Returns the concrete MyDealsListRepositoryImpl behind the MyDealsListScreen interface that
     * the view model reads.
     */
    fun createRepository(api: DealsAPI, service: UserRepository, resourceService: ResourceProvider): MyDealsListScreen {
        return MyDealsListRepositoryImpl(type, api, service, resourceService)
    }

    fun createViewModel(repository: MyDealsListScreen): MyDealsViewModel {
        return MyDealsViewModel(type, repository)
    }

}
