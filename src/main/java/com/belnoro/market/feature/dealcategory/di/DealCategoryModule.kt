/*
 * Dagger module that builds the deal category repository from the deals API, location and resource
 * services, app configuration and the category id. It then wraps that repository in the view
 * model.
 */
package com.belnoro.market.feature.dealcategory.di

import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.market.feature.dealcategory.DealCategoryRepositoryImpl
import com.belnoro.market.feature.dealcategory.DealCategoryViewModel
import com.belnoro.market.service.deals.DealsAPI
import dagger.Module
import dagger.Provides

@Module
class DealCategoryModule(private val categoryId: Long) {
    /**
     * Receives the repository that provideRepository below creates.
     */
    @Provides
    fun provideInteractor(
        resource: ResourceProvider,
        repository: DealCategoryRepositoryImpl
    ) : DealCategoryViewModel =
        DealCategoryViewModel(
            resource,
            repository
        )

    @Provides
    fun provideRepository(
        api: DealsAPI,
        config: AppConfiguration,
        locationService: BelnoroLocationServices,
        resourceService: ResourceProvider
    ): DealCategoryRepositoryImpl =
        DealCategoryRepositoryImpl(
            api,
            locationService,
            resourceService,
            config,
            categoryId
        )
}
