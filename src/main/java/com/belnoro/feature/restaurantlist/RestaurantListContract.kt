package com.belnoro.feature.restaurantlist

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.searchresult.filters.FilterState
import org.joda.time.DateTime

/**
 * Source of restaurant list state: LiveData for items, sort, date, location and counts, plus
 * paging, filter and reload controls.
 */
interface RestaurantListContract : ErrorRepository<List<RestaurantListItem>> {
    var service: ServiceType?
    fun getSortOptionData(): MutableLiveData<Pair<SortType, SortOrder>>
    /**
     * page defaults to 1, the first page.
     */
    fun fetchRestaurants(page: Int = 1): LiveData<List<RestaurantListItem>>
    fun getFilterState(): FilterState?
    fun getSortParams(): SortType?
    fun getSortOrder(): SortOrder?
    fun getDateData(): LiveData<DateTime>
    fun getLocation(): MutableLiveData<Location>
    fun getRestaurantCount(): MutableLiveData<Int?>
    fun getTotalCount(): LiveData<Int>
    fun getSelectedLocationName(): String?
    fun selectCategory(categoryPosition: Int, categoryId: Long, categoryName: String)
    fun isEmptyResult(): Boolean
    fun retry()
    fun refresh()
    fun reload()
    fun hasMore(): Boolean
    fun selectDate(guestsCount: Int?, selectedDateTime: DateTime?)
    fun applyFilters(newFilters: FilterState?)
    fun fetchWithDate(service: ServiceType, guestsCount: Int, selectedDateTime: DateTime)
    fun getErrorMessage(): LiveData<String>
    /**
     * Mutable loading flag for the source to write; getLoading exposes a read-only view.
     */
    fun getLoadingData(): MutableLiveData<Boolean>
    fun getLoading(): LiveData<Boolean>
}
