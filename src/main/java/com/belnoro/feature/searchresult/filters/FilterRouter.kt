/*
 * Navigation the filter screen needs: opening the two pickers and returning the chosen state.
 */
package com.belnoro.feature.searchresult.filters

import com.belnoro.feature.searchresult.filters.list.FilterListItem

interface FilterRouter {
    fun showLocationPicker(selected: ArrayList<FilterListItem>)
    fun showCuisinePicker(selected: ArrayList<FilterListItem>)

    fun returnResult(state: FilterState)

    companion object
}
