/*
 * Wires the search-result screen from its launching intent. Construction reads the extras, builds
 * one restaurant list source and gets four activity-scoped view models, three of which share that
 * source. It then applies the initial filter and query and attaches view models to the binding.
 * bindTo must be called with a lifecycle owner to connect the flows. Search state drives the
 * list/map switch, filter events open the filter screen, scroll events feed the results view
 * model, and sort changes are forwarded. handleActivityResult passes results on.
 */
package com.belnoro.feature.searchresult

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.belnoro.binding.SearchResultBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.SortItemsSource
import com.belnoro.feature.restaurantlist.big.RestaurantListBuilder
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.model.api.RestaurantSource
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import extensions.lifecycle.flow.observe

class SearchResultBinder(activity: AppCompatActivity, binding: SearchResultBinding) : LifecycleBinder {
    /**
     * The extra is required: if it is missing, this non-null cast throws while the binder is being
     * constructed.
     */
    private val service = activity.intent.getSerializableExtra("com.belnoro.feature.searchresult.EXTRA_SERVICE") as ServiceFilter
    private val filterState = activity.intent.getParcelableExtra<FilterState>("com.belnoro.feature.searchresult.FILTER")
    private val query = activity.intent.getStringExtra("com.belnoro.feature.searchresult.QUERY")
    /**
     * If the extra is absent, this defaults to false, and the list is not sorted by distance.
     */
    private val restaurantNearMe = activity.intent.getBooleanExtra("com.belnoro.feature.searchresult.EXTRA_RESTAURANT_NEAR_ME", false)
    val referral: String? = activity.intent.getStringExtra("com.belnoro.feature.searchresult.REFERRAL")

    /**
     * Starts with the RECOMMENDED sort. The resulting stage is cast to SortItemsSource and shared
     * by the search, results and sort view models.
     */
    val restaurantList = RestaurantListBuilder { serviceFilter = service
        this.activity = activity
        sortType = SortType.RECOMMENDED
        filter = filterState
        sortByDistance = restaurantNearMe
        restaurantSource = RestaurantSource.SEARCH.code
    }.stage as SortItemsSource

    /**
     * The provider is scoped to the activity, so this factory runs only when no instance is
     * already stored. After a configuration change the stored view model, built with the earlier
     * list source, is returned.
     */
    private val searchViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return com.belnoro.feature.searchresult.support.SearchResultViewModel(restaurantList, service) as T
        }
    }).get(com.belnoro.feature.searchresult.support.SearchResultViewModel::class.java)

    /**
     * This unqualified SearchResultViewModel is the class in this package. It is a different class
     * from the one in the support package above.
     */
    val resultsViewModel: SearchResultViewModel = ViewModelProvider(activity, object : ViewModelProvider
    .Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val tracker = SearchResultTracker(BelnoroApplication.getComponent().analyticsTracker,
                    BelnoroApplication.getComponent().firebaseAnalyticsTracking, TrackingData(referral = referral))
            val locationService = BelnoroApplication.getComponent().locationService
            return SearchResultViewModel(
                restaurantList,
                tracker,
                locationService,
                BelnoroApplication.getComponent().secureStorage
            ) as T
        }
    }).get(SearchResultViewModel::class.java)

    /**
     * Uses the default factory, which needs SearchBarViewModel's no-argument constructor.
     */
    private val searchBarViewModel = ViewModelProvider(activity).get(SearchBarViewModel::class.java)
    private val sortViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RestaurantListViewModel(restaurantList) as T
        }
    }).get(RestaurantListViewModel::class.java)

    /**
     * Constructing the controller immediately puts the sort fragment into the binding's bottom
     * frame.
     */
    private val viewSwitcher = ResultViewController(binding, activity, activity.supportFragmentManager, referral,
            binding.contentFrame, service)

    /**
     * Runs after all the property initializers above, so every view model already exists. The
     * query may be null when the extra is absent.
     */
    init {
        resultsViewModel.applyFilters(filterState)
        resultsViewModel.setSearchQuery(query)

        binding.setSearchResult(resultsViewModel)
        binding.setSearchResultList(searchBarViewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // The results view model gets the search state as its source before the view switcher
        // starts observing it.
        resultsViewModel.setResultsSource(searchViewModel.searchState)
        val data = searchViewModel.searchState
        data.observe(owner, viewSwitcher::openViewFromType)

        // A menu click hides the option buttons and clears the search bar's loading flag.
        searchViewModel.menuClickEvent.observe(owner) {
            resultsViewModel.optionsVisible.set(false)
            searchBarViewModel.loadingFlag.set(false)
        }
        // The event's state is passed as the current filter, and the filter from the launching
        // intent is passed as the applied one.
        resultsViewModel.filterStateEvent.observe(owner) {
            viewSwitcher.openFilters(
                it,
                filterState,
                resultsViewModel.resultCount.value,
                resultsViewModel.searchTitle
            )
        }
        resultsViewModel.loadingState.observe(owner) { refresh() }
        resultsViewModel.resultsState.observe(owner) { refresh() }
        resultsViewModel.searchTrigger.observe(owner) { refresh() }
        resultsViewModel.optionButtons.observe(owner) { refresh() }
        sortViewModel.scrollEvents.observe(owner) { resultsViewModel.scrollPosition.value = it }
        resultsViewModel.listScrollSignal.observe(owner) { refresh() }

        // Runs on every ON_RESUME of the owner, so the map toggle is refreshed each time the
        // screen comes back to the foreground.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun checkLocationService() {
                resultsViewModel.updateMapToggle()
            }
        })

        // asFlow emits the LiveData's current value on collection. drop(1) skips that first value,
        // and distinctUntilChanged suppresses repeats, so only later, different selections reach
        // onSortSelected, which takes the first element of each pair.
        owner.observe(restaurantList.sortOptionData
                .asFlow()
                .drop(1)
                .distinctUntilChanged()) {
            resultsViewModel.onSortSelected(it.first)
        }
    }

    /**
     * Only the request code and data are forwarded. The result code is not passed on.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?) {
        resultsViewModel.onActivityResult(requestCode, data)
    }

    private fun refresh() {
        // Intentionally empty
    }
}
