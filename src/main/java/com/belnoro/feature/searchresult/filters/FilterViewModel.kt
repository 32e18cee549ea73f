/*
 * Keeps the filter screen's editable FilterState in filterStateLiveData. It exposes that state,
 * together with count, error and loading streams, through the FilterRepository interface.
 * selectedFilters becomes currentFilters and seeds the live state. Each setter replaces the live
 * value with a copy carrying one change and leaves currentFilters alone until applyFilters runs.
 * hasChanges compares the live state with preselectedFilters, and isRefreshing compares it with
 * currentFilters, both through FilterState.equals.
 */
package com.belnoro.feature.searchresult.filters

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.api.api.RestaurantsFilterCount
import com.belnoro.core.model.api.api.RestaurantsFilterCountDTO
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import com.belnoro.feature.searchresult.filters.list.FilterListType
import com.belnoro.service.restaurant.RestaurantsAPI
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call

abstract class FilterViewModel constructor(
    val appConfig: AppConfiguration,
    val api: RestaurantsAPI,
    locationServices: BelnoroLocationServices,
    selectedFilters: FilterState,
    private val preselectedFilters: FilterState
) : FilterRepository {

    protected val loadingLiveData = MutableLiveData<Boolean>()
    val filterStateLiveData = MutableLiveData<FilterState>()
    /**
     * Holds the last applied state; it differs from the live value while edits are pending.
     */
    override var currentFilters: FilterState = selectedFilters
    val filterCountLiveData = MutableLiveData<RestaurantsFilterCount>()
    val errorLiveData = MutableLiveData<ErrorResponse>()
    private val currencyCode = appConfig.currencyCode

    var currentCall: Call<RestaurantsFilterCountDTO>? = null

    val location: LiveData<Location?> = locationServices.getLocation()

    override val error: MutableLiveData<ErrorResponse>
        get() = errorLiveData
    override val data: MutableLiveData<RestaurantsFilterCount>
        get() = filterCountLiveData

    override val dateTimeLabel: String
        get() = currencyCode
    override val selectedIds: List<Int>
        get() = mutableListOf<Int>().apply {
            // Yields 10, 20, 30, 40, 50 as a new list on each read.
            for (i in 1..5)
                add(i * 10)
        }

    init {
        // Property initializers and init blocks run in declaration order, so this block must stay
        // below currentFilters, which is read here.
        filterStateLiveData.value = currentFilters
    }

    override fun observeFilterState(): LiveData<FilterState> {
        // Drops null states and hands fetchFilterCount to onBeforeValue as its hook.
        return filterStateLiveData.filterNotNull().onBeforeValue {
                fetchFilterCount()
            }
    }

    override fun setPriceRange(priceMin: Int, priceMax: Int) {
        // copy keeps every other field, and a null live value stays null because of ?.
        filterStateLiveData.value = filterStateLiveData.value?.copy(priceMin = priceMin, priceMax = priceMax)
    }

    override fun applyFilters(state: FilterState?) {
        // A null argument falls back to a fresh defaultState.
        currentFilters = state ?: FilterState.defaultState()
        filterStateLiveData.value = currentFilters
    }

    override val hasChanges: Boolean
        get() = filterStateLiveData.value != preselectedFilters

    override val isRefreshing: Boolean
        get() = filterStateLiveData.value != currentFilters

    override val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    override fun updateSelection(type: FilterListType, result: ArrayList<FilterListItem>) {
        // Only the location and cuisine lists are replaced; any other type leaves the state as it
        // was.
        when (type) {
            FilterListType.LOCATION -> {
                filterStateLiveData.value = filterStateLiveData.value?.copy(locations = result)
            }
            FilterListType.CUISINE -> {
                filterStateLiveData.value = filterStateLiveData.value?.copy(cuisines = result)
            }
            else -> Unit
        }
    }

    override fun setRadiusRange(index: Int, secondIndex: Int) {
        // Stores (index + 1) * 10, so index 0 gives 10 and index 4 gives 50.
        filterStateLiveData.value = filterStateLiveData.value?.copy(discount = (index + 1) * 10)
    }

    override fun resetFilters() {
        // After this, hasChanges reads false, but currentFilters is unchanged, so isRefreshing can
        // still be true.
        filterStateLiveData.value = preselectedFilters
    }

    override fun retry(scope: CoroutineScope?) {
        fetchFilterCount()
    }

    override fun submitFilters() {
        // toggles halal-friendly between true and unset
        filterStateLiveData.value = filterStateLiveData.value?.copy(
            isHalalFriendly = if (filterStateLiveData.value?.isHalalFriendly != true) true else null)
    }
}
