/*
 * Static helpers that assemble the pieces a HomeFragment needs: its data binding, a location
 * snackbar binder, the product type read from the launching intent, a HomeViewModel built through
 * a custom factory, and the set of home sections. Each helper takes its inputs as parameters and
 * keeps no state of its own. The two intent readers share one extra key and fall back to the same
 * Reservation default. The view model is scoped to the activity, so the factory's dependencies
 * matter only on the first request.
 */
package com.belnoro.feature.home.factory

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.HomeBinding
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.feature.hereandnow2.HereAndNowSectionDelegate
import com.belnoro.feature.home.HomeScreenCallbacks
import com.belnoro.feature.home.HomeTracker
import com.belnoro.homelayout.compactlist.CompactRestaurantsListSection
import com.belnoro.homelayout.di.deeplink.RecentlyViewedSectionDefinition
import com.belnoro.homelayout.restaurants.RestaurantsSectionDefinition
import com.belnoro.homelayout.sections.base.SectionDefinition

abstract class HomeLayoutProviders {

    companion object {

        @JvmStatic
        fun inflateBinding(fragment: HomeFragment): HomeBinding = DataBindingUtil.inflate<HomeBinding>(
            fragment.layoutInflater,
            R.layout.fragment_home_layout,
            fragment.container,
            false
        )

        @JvmStatic
        fun createSnackbarBinder(
            binding: HomeBinding,
            fragment: HomeFragment
        ) = LocationSnackbarBinder(
            fragment.requireActivity(),
            fragment,
            binding.coordinatorLayout
        )

        @JvmStatic
        fun getProductType(activity: FragmentActivity): HomeLayoutProductTypes =
            activity.intent?.getParcelableExtra<HomeLayoutProductTypes>("FLAG_PRODUCT_TYPE")
                ?: HomeLayoutProductTypes.Reservations.Reservation

        @JvmStatic
        fun getViewModel(
            activity: FragmentActivity,
            mainActivityRepository: HomeScreenCallbacks,
            prefRepository: PreferenceRepository,
            configService: AppConfiguration,
            homeTracker: HomeTracker
        ): HomeViewModel {
            // Scoped to the activity's ViewModelStore, so later calls return the stored instance
            // and their dependencies are ignored; the factory only runs when none exists yet.
            val factory = ViewModelProvider(
                activity,
                HomeViewModelFactory(
                    mainActivityRepository,
                    homeTracker,
                    prefRepository,
                    configService
                )
            )
            return factory.get(HomeViewModel::class.java)
        }

        @JvmStatic
        fun getReservations(activity: FragmentActivity): HomeLayoutProductTypes.Reservations =
            activity.intent?.getParcelableExtra<HomeLayoutProductTypes.Reservations>("FLAG_PRODUCT_TYPE")
                ?: HomeLayoutProductTypes.Reservations.Reservation

        @JvmStatic
        fun getSections(
            hereAndNowConfig: HereAndNowSectionDelegate,
            fragment: HomeFragment,
            recentlyViewedConfig: RecentlyViewedSectionDefinition,
            restaurantsSectionConfig: RestaurantsSectionDefinition,
            compactRestaurantsListConfig: CompactRestaurantsListSection
        ): Set<SectionDefinition<*>> {
            // setOf keeps insertion order, so sections iterate here-and-now, restaurants, recently
            // viewed, compact list; entries equal to each other collapse to one.
            return setOf(
                hereAndNowConfig,
                restaurantsSectionConfig,
                recentlyViewedConfig,
                compactRestaurantsListConfig
            )
        }

        class HomeViewModelFactory(
            private val mainActivityRepository: HomeScreenCallbacks,
            private val homeTracker: HomeTracker,
            private val prefRepository: PreferenceRepository,
            private val configService: AppConfiguration
        ) :
            ViewModelProvider.NewInstanceFactory() {
            /**
             * modelClass is not checked, so this factory always builds a HomeViewModel and casts
             * it to T; only request HomeViewModel through it.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeViewModel(
                    mainActivityRepository,
                    homeTracker,
                    prefRepository,
                    configService
                ) as T
            }
        }
    }
}
