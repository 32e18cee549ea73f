package com.belnoro.feature.catergorydetail

import android.animation.ArgbEvaluator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.datetime.hasLocationPermission
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapToUnit
import com.belnoro.core.common.observeOnceForever
import com.belnoro.core.common.onEachValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.extensions.launchDelayed
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository
import com.belnoro.feature.restaurantlist.BaseRestaurantListRepository
import com.belnoro.feature.restaurantlist.SortOrder
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent
import com.belnoro.feature.searchresult.support.ViewMode
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class CategoryDetailViewModel(
    val repository: CategoryRestaurantListRepository,
    val tracker: CategoryTracker,
    categoryId: Long,
    position: Int,
    title: String,
    description: String,
    restaurantCount: Int,
    imageUrl: String,
    private val context: Context
) : ViewModel() {

    // Restaurants
    val errorData: MutableLiveData<ErrorResponse> get() = repository.error

    // Sorts and filters
    private val activeSortType: SortType get() = repository.sortParams ?: SortType.RECOMMENDED
    /**
     * The repository must be a RestaurantListRepositoryAbstract or this cast throws; with no
     * filter state yet, FilterState.default() is used.
     */
    private val activeFilterState: FilterState
        get() = (repository as BaseRestaurantListRepository).filterState ?: FilterState.defaultState()

    // Category details
    private var image: String? = null

    val title = ObservableField(title)
    val description = ObservableField(description)
    val imageUrl = ObservableField(imageUrl)
    val restaurantCount = ObservableField(restaurantCount)
    private val categoryId = ObservableField(categoryId)
    private val position = ObservableField(position)
    val favoriteClickListener = ObservableField<View.OnClickListener>()
    val favorite = ObservableField(false)

    // Page loading state
    val emptyState = ObservableBoolean(title.isEmpty() && description.isEmpty())
    val listShown = ObservableBoolean(false)

    // Page navigation
    val searchClickListener = ObservableField<View.OnClickListener>()

    // Toolbar
    val offsetChangedListener = toolbarOffsetListener()
    val collapsed = ObservableField(false)
    val iconColor = ObservableField<Int>()

    val sortChangeEvent = repository.sortOptionData.mapToUnit { resetLoading() }
    val resourceProvider = BelnoroApplication.applicationComponent.secureStorage
    // Filter state
    val defaultFilter = ObservableField(false)
    // Category information
    val categoryInfo = repository.categoryInfo.onEachValue { onCategoryInfoLoaded(it) }
    // Menu item
    val menuItemClickListener = ObservableField<Toolbar.OnMenuItemClickListener>()
    val menuItemSelected = SingleEventLiveData<Pair<MenuItem, ChangeViewTypeEvent>>()
    // Search state
    val resetEvent = SingleEventLiveData<Unit>()
    val filterEvent = SingleEventLiveData<Pair<Long, FilterState>>()
    val listVisible = MutableLiveData<Boolean>()
    val toolbarColor = MutableLiveData<Int>()
    val mapVisible = MutableLiveData<Boolean>()
    private val searchState = MutableLiveData<ChangeViewTypeEvent>()
    // Handle scroll event
    val scrollPosition = MutableLiveData<Int>()
    val listScrollEvent = scrollPosition.mapToUnit(::onListScrollListener)
    // Loading state
    val restaurantListUpdated = repository.data.mapToUnit(::onRestaurantsLoaded)

    val emptyVisible = ObservableBoolean(false)

    // Sort option updates without empty values
    val sortFilter: LiveData<Pair<SortType, SortOrder>> = repository.sortOptionData.filterNotNull()

    /**
     * Toggling uses ?.not(), so while listVisible or mapVisible is still null the value stays
     * null. updateViewMode sets both first. Returning true marks the click as handled.
     */
    init {
        menuItemClickListener.set(
            Toolbar.OnMenuItemClickListener { menuItem ->
                listVisible.value = listVisible.value?.not()
                mapVisible.value = mapVisible.value?.not()
                handleMenuItemSelected(menuItem)
                true
            }
        )

        // The category panel is tracked a single time, on the first timeslot value that passes the
        // filter.
        repository.timeSlots.filterNonNullBy { true }.observeOnceForever(
            { tracker.trackCategoryPanel(repository.service) }
        )
    }

    private fun resetLoading() {
        favorite.set(false)
    }

    private fun onCategoryInfoLoaded(categoryInfo: CategoryInfoItem?) {
        // A null CategoryInfoItem throws here. Loading info also clears the empty state.
        title.set(categoryInfo!!.name)
        description.set(categoryInfo.description)
        imageUrl.set(categoryInfo.image)
        restaurantCount.set(categoryInfo.restaurantCount)
        // The product field is kept in image, not in imageUrl.
        image = categoryInfo.product
        emptyState.set(false)
        tracker.logCategoryView(categoryInfo.name)
    }

    private fun toolbarOffsetListener(): AppBarLayout.OnOffsetChangedListener {
        return AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val percentage = (minOf(1f, abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange))
            val bgColor = (ArgbEvaluator().evaluate(percentage, resourceProvider.getColor(android.R.color.transparent), resourceProvider.getColor(R.color.pure_white))) as Int
            val selectedColor = (ArgbEvaluator().evaluate(percentage, resourceProvider.getColor(R.color.pure_white), resourceProvider.getColor(R.color.belnoro_red))) as Int
            toolbarColor.value = selectedColor
            iconColor.set(bgColor)
            collapsed.set(percentage >= 1)
        }
    }

    /**
     * Tracked positions are 1-based.
     */
    fun onRestaurantClicked(restaurant: OpenRestaurantEvent, position: Int) {
        tracker.trackRestaurantVisit(
            repository.service,
            restaurant.restaurantTitle,
            restaurant.restaurantId,
            position.inc(),
            restaurant.dateTime,
            restaurant.pax
        )
    }

    fun resetLoadingIfNeeded(reset: Boolean) {
        if (reset) resetLoading()
    }

    /**
     * Only position exactly 1 resets favorite; null and other positions are ignored.
     */
    private fun onListScrollListener(position: Int?) {
        if (position == 1) {
            favorite.set(false)
        }
    }

    fun bindClickListeners() {
        favoriteClickListener.set(
            View.OnClickListener {
                toggleFavorite()
            }
        )
        searchClickListener.set(
            View.OnClickListener {
                applySearch()
            }
        )
    }

    private fun onRestaurantsLoaded(items: List<RestaurantListItem>?) {
        // Depends on the loaded items, the restaurant list response type and whether the list view is shown
        emptyVisible.set(
            !items.isNullOrEmpty() ||
                (errorData.value?.responseType == ResponseType.EMPTY && !listShown.get())
        )
    }

    fun updateViewMode() {
        // Setting the same value again makes observers receive it again. Otherwise (the first
        // menu, even when the data came before it) the page defaults to list view and seeds
        // searchState, which handleMenuItemSelected dereferences with !!.
        if (repository.data.value != null && searchState.value != null) {
            // Just refresh the state
            listVisible.value = listVisible.value
            mapVisible.value = mapVisible.value
        } else {
            // Default list view
            listVisible.value = true
            mapVisible.value = false
            searchState.value = createSearchState(ViewMode.LIST)
        }
    }

    fun onFilterActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three must match; a null Intent fails the action check.
        if (requestCode == 1408 && data?.action == "com.belnoro.feature.filter.FILTER_SEARCH" && resultCode == Activity.RESULT_OK) {
            applyFilter(data.getParcelableExtra("com.belnoro.feature.filter.EXTRA_FILTER_SELECTED_FILTERS"))
        }
    }

    fun applySortType(sortType: SortType) {
        // Reports the sort label currently in sortOptionData with the active filter's discount and
        // price bounds.
        with(activeFilterState) {
            tracker.trackProductView(
                repository.service, repository.sortOptionData.value?.first?.label, discount, priceMin, priceMax
            )
        }
    }

    private fun handleMenuItemSelected(menuItem: MenuItem) {
        // The event carries the view state from before the switch. searchState must already be
        // set.
        val event = Pair(menuItem, searchState.value!!)
        when (searchState.value!!.type.value) {
            ViewMode.LIST.value -> {
                listShown.set(true)
                // listShown was just set, so this is true only without location permission.
                emptyVisible.set(listShown.get() && !context.hasLocationPermission())
                // When switching to map, the selection is delivered after 500 ms through
                // postValue. The switch back to list delivers it at once.
                postValueDelayed(menuItemSelected, event, 500)
                resetEvent.emitUnit()
                tracker.trackProductSelect(repository.service)
                searchState.value = createSearchState(ViewMode.MAP)
            }
            else -> {
                listShown.set(false)
                menuItemSelected.value = event
                searchState.value = createSearchState(ViewMode.LIST)
            }
        }
    }

    fun updateEmptyVisibility(status: ResponseType?) {
        // A null status leaves visibility unchanged. Types not listed set it to true.
        status?.let {
            emptyVisible.set(
                when (it) {
                    ResponseType.SUCCESS -> true
                    ResponseType.NO_INTERNET, ResponseType.GENERAL_ERROR, ResponseType.NOT_FOUND -> false
                    ResponseType.EMPTY -> !listShown.get()
                    else -> {
                        if (listShown.get()) context.hasLocationPermission()
                        true
                    }
                }
            )
        }
    }

    private fun applySearch() {
        favorite.set(false)
        // An unset categoryId is sent as 0.
        filterEvent.value = Pair(categoryId.get() ?: 0L, activeFilterState)
        tracker.trackProductClick(repository.service)
    }

    fun applyFilter(selectedFilters: FilterState?) {
        defaultFilter.set(
            selectedFilters?.run {
                // True when any of priceMin, priceMax or discount differs from 0, 4 or 10. Also
                // true when no filters were passed.
                priceMin != 0 || priceMax != 4 || discount != 10
            } ?: true
        )
        // Filters go to the repository before favorite is reset and the action is tracked.
        repository.applyFilters(selectedFilters)
        resetLoading()
        tracker.trackProductAction(repository.service, repository.sortOptionData.value?.first?.label, selectedFilters?.discount, selectedFilters?.priceMin, selectedFilters?.priceMax)
    }

    private fun toggleFavorite() {
        // Every set() on favorite passes a non-null Boolean, so get() is never null here.
        val isFavorite = !favorite.get()!!
        favorite.set(isFavorite)
        if (isFavorite) {
            tracker.trackProductAdd(repository.service)
        }
    }

    private fun createSearchState(searchViewType: ViewMode): ChangeViewTypeEvent {
        return ChangeViewTypeEvent(searchViewType, activeSortType, activeFilterState)
    }

    private fun <T> postValueDelayed(liveData: MutableLiveData<T>, data: T, delay: Long) {
        launchDelayed(delay) {
            liveData.postValue(data)
        }
    }

    companion object
}
