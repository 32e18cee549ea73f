/*
 * Builds the sort grid items for a restaurant list and reloads the list when a sort is chosen. The
 * current choice lives in sortOptionData as a type/order pair, set at construction to the given
 * type in ascending order. getSortItems derives the grid items from that pair. selectItem rewrites
 * the pair and also resets canLoadMore and timeSlots. fetchRestaurants records the page and
 * returns the shared timeSlots LiveData.
 */
package com.belnoro.feature.restaurantlist

import androidx.lifecycle.LiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.sort.Sort as SortOption
import com.belnoro.sort.SortOptionSource
import com.belnoro.app.switchmaps.GridSortItem

abstract class BaseSortViewModel(
    api: RestaurantsAPI,
    config: AppConfiguration,
    sortType: SortType,
    private val sortService: SortOptionSource
) : BaseRestaurantListRepository(
    api, config
), SortItemsSource {

    init {
        sortOptionData.value = sortType to SortOrder.ASC
        canLoadMore.value = true
    }

    private fun buildSortItem(
        sortType: SortType?,
        sortOrder: SortOrder?,
        sort: SortOption
    ): GridSortItem {
        val selected = isSelectedOption(sortType, sortOrder, sort)
        return GridSortItem(
            id = sort.id,
            title = sort.title,
            image = if (selected) sort.activeImage else sort.inactiveImage,
            type = sort.type,
            selected = selected
        )
    }

    private fun getSortOptions(): List<SortOption> {
        return sortService.getSortOptions()
    }

    /**
     * Both type and order must match, so two options that share a type but differ in order are
     * never both shown as selected.
     */
    private fun isSelectedOption(
        sortType: SortType?,
        sortOrder: SortOrder?,
        sort: SortOption
    ) = sort.type == sortType && sort.order == sortOrder

    fun mapSortItems(
        option: Pair<SortType?, SortOrder?>?,
        sorts: List<SortOption>
    ): List<GridSortItem> {
        return sorts.map { sort ->
            val sortType = option?.first
            val sortOrder = option?.second
            buildSortItem(sortType, sortOrder, sort)
        }
    }

    override fun getSortItems(): LiveData<List<GridSortItem>> {
        // Sort options are read again from sortService on each emitted pair, so the items follow
        // the source's current list.
        return sortOptionData.mapLiveData { option -> mapSortItems(option, getSortOptions()) }
    }

    override fun selectItem(item: GridSortItem) {
        // An unknown id falls back to the last option from the source, and an empty source list
        // makes last() throw NoSuchElementException.
        val sortOption = getSortOptions().find { it.id == item.id } ?: getSortOptions().last()
        canLoadMore.value = true
        sortOptionData.value = sortOption.type to sortOption.order
        // Clearing timeSlots drops the items listed under the previous sort.
        timeSlots.value = null
    }

    override fun fetchRestaurants(
        page: Int
    ): LiveData<List<RestaurantListItem>> {
        // Only the first page clears existing items, and later pages leave timeSlots untouched
        // while the request runs.
        if (page == 1) {
            timeSlots.value = null
        }
        currentPage = page
        fetchRestaurants(getPageSize(), page)
        return timeSlots
    }
}
