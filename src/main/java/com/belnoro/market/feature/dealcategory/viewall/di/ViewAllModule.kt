/*
 * Builds the view-all screen's objects from explicit parameters. The deals API and app
 * configuration become a repository, and that repository is wrapped by the view model. A router
 * navigates through deep links, and the activity given to the constructor is used only by that
 * router.
 */
package com.belnoro.market.feature.dealcategory.viewall.di

import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesNavigator
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllRepository
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllRepositoryImpl
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllViewModel
import com.belnoro.market.service.deals.DealsAPI

class ViewAllModule(private val activity: FragmentActivity) {

    /**
     * Returns the interface type so callers depend on DealCategoryViewAllRepository rather than
     * its implementation; each call constructs a new instance.
     */
    fun provideRepository(
        api: DealsAPI,
        configService: AppConfiguration
    ): DealCategoryViewAllRepository =
        DealCategoryViewAllRepositoryImpl(
            configService = configService,
            dealsApi = api
        )

    /**
     * Takes the repository as a parameter, so the caller feeds the result of provideRepository
     * into this method.
     */
    fun provideViewModel(
        repository: DealCategoryViewAllRepository
    ) = DealCategoryViewAllViewModel(
        repository = repository
    )

    /**
     * The navigator receives the module's activity along with the deep-link helpers passed in
     * here.
     */
    fun provideDealCategorySection(
        deeplinkManager: DeeplinkNavigator,
        linkGenerator: DeepLinkUrls
    ): DealCategoriesRouter =
        DealCategoriesNavigator(
            activity = activity,
            deeplinkManager = deeplinkManager,
            linkGenerator = linkGenerator
        )

}
