/*
 * Holds the state for the featured category screen: header text, loading and empty flags, list/map
 * visibility and app bar colours, fed by the repository and UI callbacks. Category info from the
 * repository fills the header, clears loading and logs a view, and error responses also clear
 * loading. Toolbar menu clicks flip list and map visibility, then alternate currentEvent between
 * list and map modes and emit a menu-item/event pair shaped like the navigator's
 * onViewModeSelected arguments. The menu handler needs currentEvent already set, and only
 * toggleViewMode seeds it, and only while repository data is still null.
 */
package com.belnoro.feature.featured

import android.animation.ArgbEvaluator
import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.datetime.LocationPermissions
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.extensions.launchDelayed
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.catergorydetail.CategoryInfoItem
import com.belnoro.feature.catergorydetail.CategoryTracker
import com.belnoro.feature.restaurantlist.BaseRestaurantListRepository
import com.belnoro.feature.restaurantlist.FeaturedCategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent
import com.belnoro.feature.searchresult.support.ViewMode
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import kotlin.math.min

class FeaturedViewModel(
        private val repository: FeaturedCategoryRestaurantListRepository,
        private val context: Context,
        private val tracker: CategoryTracker
) : ViewModel() {

    companion object {
        /**
         * Delay handed to launchDelayed before the menu event is posted when switching from list
         * to map; the switch back is not delayed.
         */
        const val MENU_ITEM_CHANGE_DELAY = 500L
    }

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val location = ObservableField<String>()
    val totalCount = ObservableField<Int>()

    val loading = ObservableBoolean(false)
    /**
     * True after a switch to map mode and false after a switch back to list; it decides the empty
     * flag for EMPTY responses.
     */
    private val mapActive = ObservableBoolean(false)

    val offsetListener = createOffsetListener()

    val resourceProvider: ResourceProvider = BelnoroApplication.getComponent().secureStorage

    val categoryDetail: LiveData<CategoryInfoItem> =
            repository.getCategoryInfoData().onEachValue { bindCategory(it) }

    val menuListener = ObservableField<Toolbar.OnMenuItemClickListener>()
    val menuItemEvent: MutableLiveData<Pair<MenuItem, ChangeViewTypeEvent>> = SingleEventLiveData()
    val scrollToTopEvent = SingleEventLiveData<Unit>()

    val listVisible = MutableLiveData<Boolean>()
    val mapVisible = MutableLiveData<Boolean>()
    private val currentEvent = MutableLiveData<ChangeViewTypeEvent>()

    val toolbarCollapsed = ObservableField(false)
    val toolbarBackground = ObservableField<Int>()
    val accentColor = MutableLiveData<Int>()

    val restaurantsLoaded: LiveData<Unit> = repository.data.mapLiveData(::onRestaurantsLoaded)
    val emptyVisible = ObservableBoolean(false)

    init {
        loading.set(true)
        // Flips both visibility values on every click. A value that is still null stays null, so
        // toggleViewMode has to set them first. Returning true marks the click as handled.
        menuListener.set(Toolbar.OnMenuItemClickListener { item ->
            listVisible.value = listVisible.value?.not()
            mapVisible.value = mapVisible.value?.not()
            handleMenuItem(item)
            true
        })
    }

    private fun bindCategory(item: CategoryInfoItem?) {
        // A null item throws here, so the header is only filled from real category info.
        title.set(item!!.name)
        subtitle.set(item.description)
        location.set(item.image)
        totalCount.set(item.restaurantCount)
        loading.set(false)
        tracker.logCategoryView(item.name)
    }

    /**
     * AppBar offsets are 0 when expanded and down to minus the total scroll range when collapsed.
     * Their absolute value over that range gives a 0..1 fraction. For example, a range of 200 and
     * an offset of -50 give 0.25. The toolbar then shifts a quarter of the way from transparent to
     * white and the accent colour a quarter of the way from white to red. The toolbar counts as
     * collapsed only once the fraction reaches 1.
     */
    private fun createOffsetListener(): AppBarLayout.OnOffsetChangedListener {
        return AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val offset = abs(i)
            val alpha = min(1f, 1f * offset / appBarLayout.totalScrollRange)
            val toolbarBackgroundColor = ArgbEvaluator().evaluate(
                    alpha,
                    resourceProvider.getColor(android.R.color.transparent),
                    resourceProvider.getColor(R.color.pure_white)
            ) as Int

            val dialogProgressTintColor = ArgbEvaluator().evaluate(
                    alpha,
                    resourceProvider.getColor(R.color.pure_white),
                    resourceProvider.getColor(R.color.belnoro_red)
            ) as Int

            accentColor.value = dialogProgressTintColor
            toolbarBackground.set(toolbarBackgroundColor)
            toolbarCollapsed.set(alpha >= 1)
        }
    }

    private fun onRestaurantsLoaded(restaurants: List<RestaurantListItem>?) {
        emptyVisible.set(when {
            !restaurants.isNullOrEmpty() -> true
            observeSearchResults().value?.responseType == ResponseType.EMPTY && !mapActive.get() -> true
            observeSearchResults().value?.responseType == ResponseType.EMPTY && mapActive.get() -> false
            else -> false
        })
    }

    private fun <T> postValueDelayed(liveData: MutableLiveData<T>, data: T, delay: Long) {
        launchDelayed(delay) { liveData.postValue(data) }
    }

    private fun handleMenuItem(item: MenuItem) {
        // The emitted pair holds the event of the mode being left, so its sort and filter are the
        // ones active before the switch.
        val event = Pair(item, currentEvent.value!!)
        currentEvent.value =
                if (currentEvent.value!!.type.value == ViewMode.LIST.value) {
                    mapActive.set(true)
                    // mapActive was just set, so this shows the empty view exactly when location
                    // permission is missing.
                    emptyVisible.set(mapActive.get() && !LocationPermissions.hasLocationPermission(context))
                    // Switching to map emits scroll-to-top at once but delays the menu event,
                    // while switching to list emits the menu event immediately.
                    postValueDelayed(menuItemEvent, event, MENU_ITEM_CHANGE_DELAY)
                    scrollToTopEvent.emitUnit()
                    buildSearchEvent(ViewMode.MAP)
                } else {
                    mapActive.set(false)
                    menuItemEvent.value = event
                    buildSearchEvent(ViewMode.LIST)
                }
    }

    private fun buildSearchEvent(viewMode: ViewMode) =
            ChangeViewTypeEvent(viewMode, currentSortOrder(), currentFilterState())

    /**
     * This cast throws if the repository is not a BaseRestaurantListRepository. A missing filter
     * falls back to the default state, and a missing sort falls back to RECOMMENDED.
     */
    private fun currentFilterState() = (repository as BaseRestaurantListRepository).filterState ?: FilterState.defaultState()

    private fun currentSortOrder(): SortType {
        return repository.sortParams ?: SortType.RECOMMENDED
    }

    fun toggleViewMode() {
        // With data already loaded, the current visibility values are set again so observers
        // receive them once more. Otherwise list mode is set up fresh and currentEvent is seeded
        // for the menu handler.
        if (repository.data.value != null) {
            listVisible.value = listVisible.value
            mapVisible.value = mapVisible.value
        } else {
            listVisible.value = true
            mapVisible.value = false
            currentEvent.value = buildSearchEvent(ViewMode.LIST)
        }
    }


    fun observeSearchResults(): LiveData<ErrorResponse> {
        return repository.errorResponse.onEachValue { loading.set(false) }
    }

    /**
     * A null status leaves the flag untouched. Error types hide it. EMPTY shows it in list mode
     * and hides it in map mode, and every other status shows it.
     */
    fun updateStatus(status: ResponseType?) {
        if (status != null) {
            this.emptyVisible.set(when {
                status == ResponseType.SUCCESS ->
                    true
                status == ResponseType.NO_INTERNET ||
                        status == ResponseType.GENERAL_ERROR ||
                        status == ResponseType.NOT_FOUND ->
                    false
                status == ResponseType.EMPTY && !mapActive.get() ->
                    true
                status == ResponseType.EMPTY && mapActive.get() ->
                    false
                mapActive.get() && !LocationPermissions.hasLocationPermission(context) ->
                    true
                else -> true
            })
        }
    }
}
