package com.belnoro.feature.restaurantlist

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.common.datetime.formatTimeOfDay
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.isCancelledOrClosed
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.service.restaurant.RestaurantsAPI
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Base repository for restaurant list pages.
 * Subclasses make the backend call in [fetchRestaurants] that populates [timeSlots].
 */
abstract class BaseRestaurantListRepository(
    val restaurantsApi: RestaurantsAPI,
    val appConfig: AppConfiguration
) : RestaurantListContract {

    val timeSlots = MutableLiveData<List<RestaurantListItem>>()
    val errorResponse = MutableLiveData<ErrorResponse>()
    override val location: MutableLiveData<Location> = MutableLiveData()
    private val sortSelection = MutableLiveData<Pair<SortType, SortOrder>>()
    /**
     * Read from appConfig once at construction and may be null. Every date and time in this
     * repository is computed in this zone.
     */
    private var timeZone: DateTimeZone? = appConfig.timeZone
    val guestCount = SingleEventLiveData<Int>()
    private val selectedDate = SingleEventLiveData<DateTime>()
    private val selectedTime = SingleEventLiveData<String>()
    var currentPage = 1
    /**
     * Defaults to 50. Subclasses that override getPageSize() may not use it.
     */
    private var pageSize: Int? = 50

    final override val loading = MutableLiveData<Boolean>()
    override val loadingData: MutableLiveData<Boolean>
        get() = loading

    // Page has more, can start infinite scrolling.
    val canLoadMore = MutableLiveData<Boolean>()
    private val hasResults = SingleEventLiveData<Boolean>()

    // Stores the current applied filter state
    override var filterState: FilterState? = null

    override val sortParams: SortType?
        get() {
            return sortSelection.value?.first
        }

    override val sortOrder: SortOrder?
        get() {
            return sortSelection.value?.second
        }

    /**
     * reload() is final, so calling it here runs no subclass override before the subclass fields
     * exist. It sets the date and time, and then hasResults is reset to false.
     */
    init {
        guestCount.value = 2
        reload()
        timeSlots.value = null
        hasResults.value = false
        loading.value = false
        canLoadMore.value = false

    }

    open fun getPageSize(): Int? {
        return pageSize
    }

    /**
     * Only a date that is today in the configured zone can count as upcoming. Any other date gives
     * false.
     */
    private fun isUpcoming(date: Long, time: String): Boolean {
        return if (TimeSlotHelper.isTodayInTimeZone(date, timeZone?.id)) {
            TimeSlotHelper.parseTime(time, timeZone).plusMinutes(1)
                .isBefore(TimeSlotHelper.roundToNextSlot(DateTime.now().withZone(timeZone)))
        } else {
            false
        }
    }

    override val data: LiveData<List<RestaurantListItem>>
        get() = timeSlots

    override val error: MutableLiveData<ErrorResponse>
        get() = errorResponse

    override val totalCount: LiveData<Int>
        get() = guestCount

    override val dateData: LiveData<DateTime>
        get() = selectedDate

    override val loadingState: LiveData<Boolean>
        get() = hasResults


    final override val sortOptionData: MutableLiveData<Pair<SortType, SortOrder>>
        get() = sortSelection

    override val errorMessage: LiveData<String>
        get() = selectedTime

    val currentFilterState: FilterState?
        get() {
            return filterState
        }

    override fun hasMore(): Boolean {
        return loading.value == true
    }

    fun handleError(errorResponse: ErrorResponse) {
        // A cancelled or closed call only clears the list, it is not reported as an error
        if (errorResponse.throwable?.isCancelledOrClosed() == true) {
            timeSlots.value = null
        } else {
            this.errorResponse.value = errorResponse
            loading.value = false
        }
    }

    /**
     * Fetches the given page of restaurants.
     */
    abstract fun fetchRestaurants(pageSize: Int?, page: Int?)

    override fun isEmptyResult(): Boolean {
        // Needs both the selected date and the selected time. Init fills them through reload(); if
        // either is null, the !! throws.
        return isUpcoming(selectedDate.value!!.millis, selectedTime.value!!)
    }

    /**
     * Combines the selected date with the hour and minute parsed from the selected time, in the
     * configured zone.
     */
    override val selectedLocationName: String get() {
        val (hour, minute) = TimeSlotHelper.parseHourMinute(selectedTime.value)
        val dateTime = DateTime().withZone(timeZone)
            .withMillis(selectedDate.value!!.millis).withHourOfDay(hour).withMinuteOfHour(minute).withSecondOfMinute(0).withMillisOfSecond(0)
        return dateTime.formatShortDate()
    }

    /**
     * A null argument keeps the current guest count or date. hasResults goes false and then true
     * around the update.
     */
    override fun selectDate(totalCount: Int?, dasDate: DateTime?) {
        timeSlots.value = null
        hasResults.value = false
        if (totalCount != null) {
            guestCount.value = totalCount
        }
        if (dasDate != null) {
            val time2 = dasDate.formatTimeOfDay(timeZone?.id)
            selectedTime.value = time2
            selectedDate.value = dasDate
        }
        hasResults.value = true
    }

    override fun fetchRestaurants(page: Int): LiveData<List<RestaurantListItem>> {
        // The page is stored so refresh() refetches this same page. The returned LiveData is
        // filled by the subclass fetch.
        this.currentPage = page
        fetchRestaurants(getPageSize(), page)
        return timeSlots
    }

    /**
     * Resets the selected date and time to the next slot from now.
     */
    final override fun reload() {
        val time = DateTime.now().withZone(timeZone)
        val defaultDas = TimeSlotHelper.roundToNextSlot(time)
        selectedDate.value = defaultDas.withZone(timeZone)
        selectedTime.value = defaultDas.formatTimeOfDay(timeZone?.id)
        hasResults.value = true
    }


    override fun refresh() {
        fetchRestaurants(currentPage)
    }


    override fun fetchWithDate(
        service: ServiceType,
        totalCount: Int,
        requiredDate: DateTime
    ) {
        timeSlots.value = null
        guestCount.value = totalCount
        selectedDate.value = requiredDate

        val time2 = requiredDate.formatTimeOfDay(timeZone?.id)
        selectedTime.value = time2

        this.service = service
        fetchRestaurants()
    }

    override fun retry(onLocationRequired: CoroutineScope?) {
        // Clears the list and starts again from page 1.
        timeSlots.value = null
        fetchRestaurants(1)
    }

    /**
     * Bulk of the logic here to massage the data based on region, time now vs date chosen
     */
    override fun selectCategory(totalCount: Int, datenum: Long, time: String) {
        timeSlots.value = null
        hasResults.value = false
        guestCount.value = totalCount
        val targetTime = TimeSlotHelper.parseTime(time, timeZone).withZone(timeZone)
        val reqDateTime = DateTime().withZone(timeZone)
            .withMillis(datenum)
        var forDate = reqDateTime.withHourOfDay(targetTime.hourOfDay).withMinuteOfHour(targetTime.minuteOfHour).withSecondOfMinute(0).withMillisOfSecond(0)
        var finalTime = time

        // When isUpcoming holds, the requested date and time are replaced by the rounded slot from
        // now.
        if (isUpcoming(datenum, time)) {
            forDate = TimeSlotHelper.roundToNextSlot(DateTime.now())
            finalTime = forDate.formatTimeOfDay(timeZone?.id)
        }

        //If we're changes the requested time to the next upcoming time, then re-assign
        selectedTime.value = finalTime
        selectedDate.value = forDate

        hasResults.value = true
        fetchRestaurants()
    }

    override fun retry() {
        // canLoadMore is cleared before the request, so a repeated call cannot advance page twice
        // while one request is pending.
        if (canLoadMore.value == true) {
            canLoadMore.value = false
            currentPage++
            fetchRestaurants(getPageSize(), currentPage)
        }
    }

    override fun applyFilters(filterState: FilterState?) {
        // The filter is kept for currentFilterState, and then the list is fetched again.
        this.filterState = filterState
        fetchRestaurants()
    }

}
