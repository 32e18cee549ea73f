/*
 * Contract for exposing sort items as LiveData and handling the selection of one.
 */
package com.belnoro.feature.restaurantlist

import androidx.lifecycle.LiveData
import com.belnoro.app.switchmaps.GridSortItem

interface SortItemsSource : RestaurantListContract {
    fun getSortItems(): LiveData<List<GridSortItem>>
    fun selectItem(item: GridSortItem)
}
