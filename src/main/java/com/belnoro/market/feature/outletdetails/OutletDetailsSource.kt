/*
 * Declares the state an outlet list source exposes as LiveData (loading, location, outlets, paging
 * and sort) alongside refresh, retry and page fetching.
 */
package com.belnoro.market.feature.outletdetails

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository

interface OutletDetailsSource : ErrorRepository<List<OutletDetailsItem>?> {

    val sortIndex: MutableLiveData<Int?>
    override val loadingState: MutableLiveData<Boolean>

    val location: LiveData<Location?>

    val outlets: MutableLiveData<List<OutletDetailsItem>>
    var page: Int
    val pageSize: Int?
    val sortOption: MutableLiveData<Pair<SortField, SortOrder>?>
    val sortField: SortField?
    val sortDirection: SortOrder?
    val canLoadMore: MutableLiveData<Boolean>

    fun onRefresh()
    fun retry()
    /**
     * The page defaults to 1, so a call without arguments fetches the first page.
     */
    fun fetchOutlets(page: Int = 1): LiveData<List<OutletDetailsItem>?>

    companion object
}
