/*
 * Loads area and neighbourhood filters for appConfig.cityId and publishes them as one flat list:
 * an areas SECTION header, the areas, a neighbourhoods SECTION header, then the neighbourhoods.
 * Each header carries the type of its children in childFilterListItemType and a
 * sectionShowSelectAll flag. A toggle on a header checks or unchecks all items of that child type
 * and flips the header flag. A toggle on a filter flips that one item and recomputes its header's
 * flag from whether any item of that type is still checked. Failures go to status instead of
 * items.
 */
package com.belnoro.feature.searchresult.filters.list.injection

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.belnoro.R
import com.belnoro.core.model.api.FilterLocation
import com.belnoro.core.model.api.FilterLocationItem
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.feature.searchresult.filters.list.FilterListItem

class FilterListLocationRepositoryImpl(private val configApi: ConfigAPI,
                                       private val resources: ResourceProvider)
    : FilterListViewModel() {

    override fun loadItems(): LiveData<List<FilterListItem>> {
            configApi.getLocations(appConfig.cityId).enqueueWithProcessing(
                    preProcessing = { location -> createLocationItems(location) },
                    success = { list -> list?.let { items.value = it } },
                    fail = { error -> status.value = error }
            )
        return items
    }

    override fun toggleItem(item: FilterListItem) {
        // Toggles are ignored until a list has been loaded.
        items.value ?: return
        // SECTION items are the headers. Every other type is an individual area or neighbourhood.
        when (item.type) {
            FilterItemType.SECTION -> toggleSectionItem(item)
            else -> toggleFilterItem(item)
        }
    }

    /** Create the Filter location view models from the API response
     *
     */
    private fun createLocationItems(location: FilterLocation): List<FilterListItem> =
            createSection(
                    id = -1L,
                    title = R.string.searchResults_filter_areas,
                    type = FilterItemType.AREA)
                    .plus(location.areas.map { createAreaItem(it) })
                    .plus(
                            createSection(
                                    id = -2L,
                                    title = R.string.searchResults_filter_neighbourhoods,
                                    type = FilterItemType.NEIGHBORHOOD)
                    )
                    .plus(
                            location.neighborhoods.map { createNeighborhoodItem(it) })

    /**
     * The checked match needs both the id and the AREA type, so an area and a neighbourhood with
     * equal ids stay apart.
     */
    private fun createAreaItem(item: FilterLocationItem): FilterListItem =
            FilterListItem(
                    id = item.id,
                    name = item.name,
                    type = FilterItemType.AREA,
                    checked = selectedItems.find { it.id == item.id && it.type == FilterItemType.AREA } != null
            )

    /**
     * Same rule as for areas, with the NEIGHBORHOOD type.
     */
    private fun createNeighborhoodItem(item: FilterLocationItem): FilterListItem =
            FilterListItem(
                    id = item.id,
                    name = item.name,
                    type = FilterItemType.NEIGHBORHOOD,
                    checked = selectedItems.find { it.id == item.id && it.type == FilterItemType.NEIGHBORHOOD } != null
            )

    /**
     * Wrapped in a one-element list so it can be joined with plus. The header shows "select all"
     * only when no selected item has its child type.
     */
    private fun createSection(id: Long,
                                        @StringRes title: Int,
                                        type: FilterItemType): List<FilterListItem> =
            listOf(FilterListItem(
                    id = id,
                    name = resources.getString(title),
                    type = FilterItemType.SECTION,
                    childFilterListItemType = type,
                    sectionShowSelectAll = !selectedItems.any { it.type == type }

            ))

    /**
     * Toggle the list view model when a select all option is changed
     *
     */
    private fun toggleSectionItem(item: FilterListItem) {
        // Example: an areas header with sectionShowSelectAll true sets every AREA item to checked
        // true, and its own flag becomes false, so the next tap unchecks them all.
        items.setValueAsync { items ->
            items?.map {
                // The child-type case is tested first, and the header is reached by id only
                // because its own type is SECTION.
                when {
                    it.type == item.childFilterListItemType -> it.copy(checked = item.sectionShowSelectAll)
                    // The header is matched by id alone. This relies on the negative header ids -1
                    // and -2.
                    it.id == item.id -> it.copy(sectionShowSelectAll = !item.sectionShowSelectAll)
                    else -> it
                }
            } ?: emptyList()
        }
    }

    /** Called when the filter is toggled on and off
     *
     * @param item the toggled filter item
     */
    private fun toggleFilterItem(item: FilterListItem) {
        items.setValueAsync { items ->
            items?.map {
                // Both id and type must match, for the same reason as in createAreaItem.
                if (it.id == item.id && it.type == item.type) {
                    it.copy(checked = !item.checked)
                } else {
                    it
                }
            }?.let { list ->
                /*
                    If the filter item is selected remove the 'select all' button otherwise
                    display it
                 */
                val anySelected = list.any { it.type == item.type && it.checked }

                // A second pass is needed because the header's flag depends on the list after the
                // flip. Example: unchecking the last checked neighbourhood leaves anySelected
                // false, so the neighbourhoods header shows "select all" again.
                list.map {
                    // Only the header whose child type equals the toggled item's type is
                    // rewritten.
                    if (it.childFilterListItemType == item.type) {

                        if (anySelected) {
                            it.copy(sectionShowSelectAll = false)
                        } else {
                            it.copy(sectionShowSelectAll = true)
                        }
                    } else {
                        it
                    }
                }

            } ?: emptyList()
        }
    }
}
