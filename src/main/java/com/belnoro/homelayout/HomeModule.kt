/*
 * Provides the home screen's Dagger objects, all from the companion object. The filters from the
 * fragment arguments, the section definitions keyed by stable id and the API and user services are
 * combined into one HomeRepositoryImpl. The same repository type backs both the view model and the
 * ScreenBinder. The data binding is inflated into the container that HomeLayoutFragment recorded,
 * so these providers expect that fragment type.
 */
package com.belnoro.homelayout

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.homelayout.databinding.HomeScreenBinding
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionDefinition
import com.belnoro.homelayout.sections.navigationmenu.NavigationMenuSection
import com.belnoro.homelayout.banners.BannerSectionFactory
import com.belnoro.homelayout.banners.adapter.BannersSectionFactory
import com.belnoro.homelayout.categories.CategorySection
import com.belnoro.recentlyviewed.RecentlyViewedService
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.service.home.HomeAPI
import dagger.Module
import dagger.Provides

@Module
abstract class HomeModule {

    @Module
    companion object HomeModuleProvider {

        /**
         * Bundle key written by HomeLayoutFragment.newInstance and read by createRepository.
         */
        const val EXTRA_FILTERS = "com.belnoro.homelayout.EXTRA_FILTERS"

        @Provides
        @JvmStatic
        fun createBinding(fragment: Fragment, containerView: ViewGroup?): HomeScreenBinding =
            DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.home, containerView, false)

        @Provides
        @JvmStatic
        fun createConfigMap(configs: Set<@JvmSuppressWildcards SectionDefinition<*>>) =
            configs.map { Pair(it.getStableId(), it) }.toMap()

        @Provides
        @JvmStatic
        fun getContainer(fragment: Fragment) =
            (fragment as HomeLayoutFragment).container

        @Provides
        @JvmStatic
        fun createViewModel(fragment: Fragment, repository: HomeRepository): HomeViewModel =
            ViewModelProvider(
                fragment,
                object : ViewModelProvider.NewInstanceFactory() {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        HomeViewModel(repository) as T
                }
            )[HomeViewModel::class.java]

        @Provides
        @JvmStatic
        fun createScreenStateBinder(
            activity: FragmentActivity,
            binding: HomeScreenBinding,
            repository: HomeRepository
        ): ScreenBinder<List<HomeSection>> =
            ScreenBinder(
                activity,
                binding.partialState,
                repository = repository,
                state = ScreenBinder.ScreenState(skeletonLayout = LayoutIds.skeleton),
                contentView = binding.loadingView
            )

        @Provides
        @JvmStatic
        fun createSectionConfigs(
            categoriesListConfig: CategorySection,
            banners: BannerSectionFactory,
            brandsConfig: BannersSectionFactory,
            dealCategoriesConfig: DealCategoriesSectionDefinition,
            navigationMenuConfig: NavigationMenuSection
        ): Set<SectionDefinition<*>> =
            setOf(
                categoriesListConfig,
                banners,
                brandsConfig,
                dealCategoriesConfig,
                navigationMenuConfig
            )

        @Provides
        @JvmStatic
        fun createRepository(
            fragment: Fragment,
            api: HomeAPI,
            appConfig: AppConfiguration,
            userService: UserRepository,
            recentlyViewed: RecentlyViewedService,
            userActivitiesService: ActivitiesRepository,
            locationService: BelnoroLocationServices,
            configs: Map<Int, SectionDefinition<*>>
        ): HomeRepository =
            HomeRepositoryImpl(
                api,
                appConfig,
                userService,
                recentlyViewed,
                userActivitiesService,
                fragment.arguments?.getParcelable(EXTRA_FILTERS),
                locationService,
                configs
            )
    }
}
