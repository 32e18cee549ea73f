/*
 * Declares what a restaurant list data source exposes to callers: observable LiveData for sorting,
 * date, location, counts, loading and errors, plus commands that fetch pages, select categories
 * and dates, apply filters and retry or reload.
 */
package com.belnoro.feature.restaurantlist

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.searchresult.filters.FilterState
import org.joda.time.DateTime

interface RestaurantListContract : ErrorRepository<List<RestaurantListItem>> {
    var service: ServiceType?
    val sortOptionData: MutableLiveData<Pair<SortType, SortOrder>>
    /**
     * With no argument the page defaults to 1; the result arrives through the returned LiveData
     * rather than directly.
     */
    fun fetchRestaurants(page: Int = 1): LiveData<List<RestaurantListItem>>
    val filterState: FilterState?
    val sortParams: SortType?
    val sortOrder: SortOrder?
    val dateData: LiveData<DateTime>
    val location: MutableLiveData<Location>
    /**
     * Mutable and nullable, so writers may clear it, whereas totalCount is read-only to callers.
     */
    val restaurantCount: MutableLiveData<Int?>
    val totalCount: LiveData<Int>
    val selectedLocationName: String?
    fun selectCategory(categoryPosition: Int, categoryId: Long, categoryName: String)
    fun isEmptyResult(): Boolean
    fun retry()
    fun refresh()
    fun reload()
    fun hasMore(): Boolean
    fun selectDate(guestsCount: Int?, selectedDateTime: DateTime?)
    fun applyFilters(newFilters: FilterState?)
    /**
     * Unlike selectDate, every argument here is non-null and the service type is passed
     * explicitly.
     */
    fun fetchWithDate(service: ServiceType, guestsCount: Int, selectedDateTime: DateTime)
    val errorMessage: LiveData<String>
    val loadingData: MutableLiveData<Boolean>
    val loading: LiveData<Boolean>
}
