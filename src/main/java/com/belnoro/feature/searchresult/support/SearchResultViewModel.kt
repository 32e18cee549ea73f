/*
 * Drives the search-result screen: it builds the title and restaurant count from the repository's
 * live data and tracks the date and time toggles plus the list or map mode. When the repository's
 * loading turns true, titleUpdates rebuilds the title, and the zipped count and item list feed
 * restaurantCount according to countSource. A toolbar menu click flips both toggles, switches the
 * view mode and emits menuClickEvent carrying the new state. refreshToggles has to run before the
 * first menu click so that searchState holds a value, and clickListener posts the current hasDate
 * and hasTime as a one-shot event.
 */
package com.belnoro.feature.searchresult.support

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import com.belnoro.R
import com.belnoro.core.common.datetime.formatDateTimeRelativeInZone
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.core.model.api.api.TimeSlot
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.BaseRestaurantListRepository
import com.belnoro.feature.restaurantlist.SortItemsSource
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SearchResultViewModel(
    private val repository: SortItemsSource,
    private val service: ServiceType,
) : ViewModel() {

    /**
     * Filled by the inject call in init, and updateTitle reads it, so no title can be built before
     * construction finishes.
     */
    @Inject lateinit var resourceService: ResourceProvider

    /**
     * Set through setHasDate and setHasTime; together they pick the title template in updateTitle
     * and make up the pair that postDateTime sends.
     */
    private var hasDate = false
    private var hasTime = false

    val titleText = ObservableField<String>("")
    val restaurantCount = ObservableInt(0)
    val dateTimeEvent = SingleEventLiveData<Pair<Boolean, Boolean>>()
    val clickListener: View.OnClickListener = View.OnClickListener { postDateTime() }
    /**
     * Chooses the number that showRestaurantCount shows: with a count of 40 and a list of 20
     * items, TOTAL shows 40 and FROM_RESPONSE shows 20.
     */
    var countSource: RestaurantCountType = RestaurantCountType.TOTAL

    // Rebuilds the title every time loading turns true
    val titleUpdates: LiveData<Unit> = repository.loading.filterLiveData { it == true }.mapLiveData {
        updateTitle()
    }

    val menuListener = ObservableField<Toolbar.OnMenuItemClickListener>()
    val menuClickEvent: MutableLiveData<Pair<MenuItem, ChangeViewTypeEvent>> = SingleEventLiveData()
    private val viewMode = MutableLiveData<ViewMode>()
    val dateChecked = MutableLiveData<Boolean>()
    val timeChecked = MutableLiveData<Boolean>()

    val searchState = MutableLiveData<ChangeViewTypeEvent>()

    init {
        BelnoroApplication.applicationComponent.inject(this)
        // A menu click flips both toggles and switches between list and map
        menuListener.set(
            Toolbar.OnMenuItemClickListener {
                // A toggle that was never set stays null, because ?.not() on null yields null.
                dateChecked.value = (dateChecked.value?.not())
                timeChecked.value = (timeChecked.value?.not())
                toggleViewMode()
                // searchState must already hold a value (refreshToggles sets it when it has none),
                // or this !! throws on the first menu click.
                menuClickEvent.value = Pair(it, searchState.value!!)
                true
            }
        )
    }

    val selectedDate: LiveData<DateTime> get() = repository.dateData
    val timeSlots = MediatorLiveData<ArrayList<TimeSlot>>()
    val restaurantCountData: LiveData<Int> get() = repository.totalCount

    /**
     * Each time the count or list is combined here, showRestaurantCount writes the result into
     * restaurantCount.
     */
    val restaurantCountUpdates: LiveData<Unit> =
        repository.restaurantCount.zipLiveData(repository.data) { count, list ->
            showRestaurantCount(count, list)
        }

    /**
     * This has to stay declared above timeZone, because the timeZone initializer reads it during
     * construction.
     */
    private val appConfig: AppConfiguration =
        BelnoroApplication.applicationComponent.appConfig

    val time: LiveData<String> get() = repository.errorMessage

    fun refreshToggles() {
        if (searchState.value != null) {
            // Re-post the current values so observers get them again
            dateChecked.value = dateChecked.value
            timeChecked.value = timeChecked.value
        } else {
            // With no view yet (the list may have loaded before the menu), it starts with the date on, the time off and the list view.
            dateChecked.value = true
            timeChecked.value = false
            searchState.value = buildSearchState(ViewMode.LIST)
        }
    }

    fun setHasDate(hasDate: Boolean) {
        this.hasDate = hasDate
    }

    fun setHasTime(hasTime: Boolean) {
        this.hasTime = hasTime
    }

    fun selectTimeSlot(newTimeSlot: Int, timeSlotTime: Long, time: String) {
        repository.selectCategory(newTimeSlot, timeSlotTime, time)
    }

    fun refreshTitle() {
        updateTitle()
    }

    private fun postDateTime() {
        dateTimeEvent.value = Pair(hasDate, hasTime)
    }

    private fun showRestaurantCount(count: Int?, list: List<RestaurantListItem>?) {
        when (countSource) {
            RestaurantCountType.TOTAL -> restaurantCount.set(count ?: 0)
            RestaurantCountType.FROM_RESPONSE -> restaurantCount.set(list?.size ?: 0)
        }
    }

    /**
     * Read once at construction, and updateTitle dereferences it with !! whenever a selected date
     * exists.
     */
    private val timeZone: DateTimeZone? = appConfig.timeZone

    private fun toggleViewMode() {
        // Compares by the enum's string value, so any mode other than LIST switches back to LIST,
        // and each switch takes a fresh snapshot of sort and filter.
        searchState.value =
            if (searchState.value!!.type.value == ViewMode.LIST.value)
                buildSearchState(ViewMode.MAP)
            else buildSearchState(ViewMode.LIST)
    }

    private fun updateTitle() {
        // A missing total counts as 0, so a count of 5 selects the plural form for 5 and an unset
        // count selects the form for 0.
        val personCount = restaurantCountData.value ?: 0
        var dateTimeString = ""
        val countString =
            resourceService.getQuantityString2(R.plurals.common_people, personCount, restaurantCountData.value ?: 0)

        // Without a date, take-away shows the raw time text and other services use the today
        // template; with a date, take-away puts the date string in the today template's first
        // slot. Each branch that formats requires time to hold a value or !! throws.
        if (!hasDate) {
            if (service == ServiceType.TAKE_AWAY) {
                titleText.set(time.value)
            } else {
                titleText.set(
                    resourceService.getFormattedString(
                        R.string.search_result_today_title,
                        countString,
                        time.value!!
                    )
                )
            }
        } else {
            selectedDate.value?.let {
                // Left as an empty string when no date is selected or the formatter returns null.
                dateTimeString = formatDateTimeRelativeInZone(it, resourceService.context, timeZone!!.id) ?: ""
            }
            if (service == ServiceType.TAKE_AWAY) {
                titleText.set(
                    resourceService.getFormattedString(
                        R.string.search_result_today_title,
                        dateTimeString,
                        time.value!!
                    )
                )
            } else {
                titleText.set(
                    resourceService.getFormattedString(
                        R.string.search_result_title,
                        countString,
                        dateTimeString,
                        time.value!!
                    )
                )
            }
        }
    }

    /**
     * Requires the repository to be a BaseRestaurantListRepository, or the cast throws. A
     * missing filter state falls back to the factory default.
     */
    private val filterState get() = (repository as BaseRestaurantListRepository).filterState ?: FilterState.defaultState()

    /**
     * RECOMMENDED is used whenever the repository has no sort params.
     */
    private val sortOrder get() = repository.sortParams ?: SortType.RECOMMENDED

    /**
     * Sort and filter are read at call time, so the state reflects the repository at the moment of
     * the toggle or refresh.
     */
    private fun buildSearchState(
        mode: ViewMode
    ) = ChangeViewTypeEvent(
        type = mode,
        sort = sortOrder,
        filter = filterState
    )
}
