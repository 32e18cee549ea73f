/*
 * Builds the object graph for the search-result map screen as a Dagger module whose companion
 * supplies the view binding, presenter, view models, trackers and the filter and restaurant-list
 * sources. Most providers read the injected Fragment's arguments or the hosting activity's intent,
 * so the fragment must be attached when the graph is resolved. The @Named("container") view group
 * feeds createBinding, and that one PartialContentBinding is then shared by the snackbar binder,
 * map presenter and screen binder. The filter, search-bar and search-result view models are scoped
 * to the activity, while MapViewModel is scoped to the fragment.
 */
package com.belnoro.feature.searchresult.di

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.PartialContentBinding
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.feature.map.MapViewModel
import com.belnoro.feature.map.RestaurantMapPresenter
import com.belnoro.feature.restaurantlist.RestaurantListPageListener as SearchResultRepository
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantListBuilder
import com.belnoro.feature.searchresult.SearchBarViewModel
import com.belnoro.feature.searchresult.SearchResultTracker
import com.belnoro.feature.searchresult.SearchResultViewModel
import com.belnoro.feature.searchresult.filters.FilterCountViewModel
import com.belnoro.feature.searchresult.filters.FilterRepository
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.filters.FilterViewModel2
import com.belnoro.model.api.RestaurantSource
import com.belnoro.service.restaurant.RestaurantsAPI
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
abstract class SearchResultMapModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        @Named("container")
        fun getMapContainerView(fragment: Fragment): ViewGroup? {
            // The cast is unconditional, so binding any other Fragment type into this graph throws
            // ClassCastException.
            return (fragment as SearchResultMapFragment).container
        }

        @JvmStatic
        @Provides
        fun createFilterRepository(
            fragment: Fragment,
            appConfig: AppConfiguration,
            api: RestaurantsAPI,
            locationServices: BelnoroLocationServices
        ): FilterRepository {
            // requireActivity throws IllegalStateException if the fragment is not attached yet.
            val activity = fragment.requireActivity()
            val intent = activity.intent

            // Fallbacks when extras or arguments are absent: pax 1, radius null, both filter
            // states FilterState.defaultState(), date-time null.
            val initialPax = intent.getPaxExtra()
            val initialRadius = intent.getRadiusMetersExtra()
            val initialFilterState = intent.getPreselectedFilters()
            val filterStateArgument = fragment.getFilterStateArgument()
            val initialDateTime = intent.getDateTimeExtra()

            // Built directly rather than through ViewModelProvider, so each run of this provider
            // yields a fresh instance that is not retained across configuration changes.
            return FilterCountViewModel(
                    appConfig = appConfig,
                    api = api,
                    locationServices = locationServices,
                    selectedFilters = filterStateArgument,
                    preselectedFilters = initialFilterState,
                    pax = initialPax,
                    radiusMeters = initialRadius,
                    dateTime = initialDateTime
            )
        }

        /**
         * Activity-scoped: if a FilterViewModel2 is already stored for the activity, get returns
         * it and the factory does not run, so the repository passed to this call is not used.
         */
        @JvmStatic
        @Provides
        fun createFilterViewModel(
            fragment: Fragment,
            repository: FilterRepository,
            resources: ResourceProvider
        ): FilterViewModel2 = ViewModelProvider(
                fragment.requireActivity(),
                object : ViewModelProvider.Factory {
                    // The factory ignores modelClass, and the cast holds only because get asks for
                    // FilterViewModel2.
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            FilterViewModel2(
                                    repository = repository,
                                    resources = resources
                            ) as T
                }
        ).get(FilterViewModel2::class.java)

        /**
         * attachToRoot is false, so the container, which may be null, only supplies layout params
         * and the inflated root is not added to it here.
         */
        @JvmStatic
        @Provides
        fun createBinding(fragment: Fragment, @Named("container") container: ViewGroup?): PartialContentBinding = DataBindingUtil.inflate<PartialContentBinding>(
                fragment.layoutInflater,
                R.layout.fragment_search_result_map,
                container,
                false
        )

        /**
         * Anchors the snackbar on the toolbar root of the shared binding, with the fragment rather
         * than the activity as ViewModelStoreOwner.
         */
        @JvmStatic
        @Provides
        fun createLocationSnackbarBinder(
                fragment: Fragment,
                binding: PartialContentBinding
        ) = LocationSnackbarBinder(
                activity = fragment.requireActivity(),
                viewModelStoreOwner = fragment,
                contentView = binding.toolbarBinding.root,
                showOnStart = false,
                autoShow = true
        )

        /**
         * Receives only the toolbar sub-binding and the same restaurant-list source that the map
         * view model and screen binder get.
         */
        @JvmStatic
        @Provides
        fun createMapPresenter(
            fragment: Fragment,
            binding: PartialContentBinding,
            repository: SearchResultRepository,
            tracker: ScreenTracker,
            trackingData: TrackingData,
            location: BelnoroLocationServices,
            appConfig: AppConfiguration
        ) = RestaurantMapPresenter(
            fragment,
            binding.toolbarBinding,
            repository,
            tracker,
            trackingData,
            location,
            appConfig
        )

        /**
         * Unlike the other view models here, this one is stored in the fragment's own
         * ViewModelStore, and its LayoutInflater comes from the application context.
         */
        @JvmStatic
        @Provides
        fun createListViewModel(
            fragment: Fragment,
            repository: SearchResultRepository,
            tracker: ScreenTracker,
            location: BelnoroLocationServices,
            config: AppConfiguration
        ) = ViewModelProvider(
                fragment,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            MapViewModel(repository, tracker, location, config, LayoutInflater.from(fragment.requireContext().applicationContext)) as T
                }
        ).get(MapViewModel::class.java)

        /**
         * Binds the screenState part of the shared layout to the restaurant-list source, which
         * supplies lists of RestaurantListItem.
         */
        @JvmStatic
        @Provides
        fun createTimeSlotViewModel(
                fragment: Fragment,
                binding: PartialContentBinding,
                repository: SearchResultRepository
        ): ScreenBinder<List<RestaurantListItem>> {
            return ScreenBinder(
                    fragment = fragment,
                    binding = binding.screenState,
                    repository = repository
            )
        }

        /**
         * A fixed screen name, created anew on each injection.
         */
        @JvmStatic
        @Provides
        fun createTracker() = ScreenTracker("Search Results Map")

        // Builds the restaurant list from the fragment arguments and the activity's intent extras.
        @JvmStatic
        @Provides
        fun createRepository(fragment: Fragment, trackingData: TrackingData): SearchResultRepository =
                RestaurantListBuilder {
                    // Uses the nullable activity instead of requireActivity, so the intent lookup
                    // below uses a safe call and may pass null to the radius helper.
                    activity = fragment.activity
                    // Without arguments, sorting defaults to DISTANCE and the filter defaults to
                    // FilterState.defaultState().
                    sortType = fragment.getSortTypeArgument()
                    filter = fragment.getFilterStateArgument()
                    pageIndex = 50
                    // Holds the radius extra, or null when the intent or the extra is missing.
                    sortOrder = fragment.activity?.intent.getRadiusMetersExtra()
                    restaurantSource = trackingData.source
                }.stage as SearchResultRepository

        /**
         * Uses the default factory, so SearchBarViewModel must be constructible by it; the
         * instance is shared with anything else that asks the activity's store.
         */
        @JvmStatic
        @Provides
        fun createActivityViewModel(fragment: Fragment) = ViewModelProvider(fragment.requireActivity())
                .get(SearchBarViewModel::class.java)

        /**
         * Combines both analytics sinks with the screen's TrackingData.
         */
        @JvmStatic
        @Provides
        fun createAnalyticsTracker(
                ga: AnalyticsTracker2,
                firebaseAnalytics: AnalyticsEventSink,
                trackingData: TrackingData
        ): SearchResultTracker = SearchResultTracker(ga, firebaseAnalytics, trackingData)

        /**
         * Activity-scoped, so later injections get the stored instance and their dependencies are
         * not used.
         */
        @JvmStatic
        @Provides
        fun createSearchResultViewModel(
                fragment: Fragment,
                repository: SearchResultRepository,
                tracker: SearchResultTracker,
                locationServices: BelnoroLocationServices,
                resourceService: ResourceProvider
        ): SearchResultViewModel = ViewModelProvider(
                fragment.requireActivity(),
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                            SearchResultViewModel(
                                    repository = repository,
                                    tracker = tracker,
                                    locationService = locationServices,
                                    resourceService = resourceService
                            ) as T
                }
        ).get(SearchResultViewModel::class.java)

        /**
         * The source code from this TrackingData also reaches the restaurant-list builder and the
         * analytics tracker.
         */
        @JvmStatic
        @Provides
        fun createDefaultTrackingData(): TrackingData {
            return TrackingData(
                source = RestaurantSource.SEARCH.code
            )
        }

        private fun Intent.getPreselectedFilters(): FilterState {
            // The extra type is inferred from the FilterState return type, and a missing extra
            // yields the default state.
            return getParcelableExtra("com.belnoro.feature.filter.EXTRA_FILTER_PRESELECTED_FILTERS")
                    ?: FilterState.defaultState()
        }

        private fun Intent.getPaxExtra() = getIntExtra("com.belnoro.feature.filter.EXTRA_PAX", 1)

        // Null when no radius was passed in the intent.
        private fun Intent?.getRadiusMetersExtra(): Int? {
            // hasExtra is checked first because getIntExtra cannot tell a missing extra from its
            // default; e.g. an extra of 2500 returns 2500, no extra returns null, and 10000 comes
            // back only if the key exists but does not hold an Int.
            return if (this != null && hasExtra("com.belnoro.feature.filter.EXTRA_RADIUS_METERS")) {
                getIntExtra("com.belnoro.feature.filter.EXTRA_RADIUS_METERS", 10000)
            } else null
        }

        private fun Intent.getDateTimeExtra(): String? {
            return getStringExtra("com.belnoro.feature.filter.EXTRA_DATE_TIME")
        }

        private fun Fragment.getFilterStateArgument(): FilterState {
            // Null arguments or a missing key both fall back to the default filter state.
            return arguments?.getParcelable("com.belnoro.feature.searchresult.map.FILTER") ?: FilterState.defaultState()
        }

        private fun Fragment.getSortTypeArgument(): SortType {
            // A null bundle or missing key gives null and then DISTANCE; a stored Serializable
            // that is not a SortType makes the cast throw ClassCastException.
            return arguments?.getSerializable("com.belnoro.feature.searchresult.map.SORT_TYPE") as SortType?
                    ?: SortType.DISTANCE
        }
    }
}
