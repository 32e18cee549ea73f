/*
 * Wires up the search-result toolbar. Construction runs setup, which gets a PaxDateTimeViewModel
 * through an ApplicationComponent and creates the menu controller and filter dialog launcher.
 * bindTo must then be called with a lifecycle owner. It pushes the service type and date range
 * into the date-time view model and maps the time and date checks onto list and map item
 * visibility. It also sends date-time events to the filter dialog and passes time-slot picks back.
 * onCreateOptionsMenu gives the menu to the controller before calling refreshToggles.
 */
package com.belnoro.feature.searchresult.support

import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.app.component.ApplicationComponent
import com.belnoro.app.component.SortGridComponent
import com.belnoro.binding.SearchResultToolbarBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.SortItemsSource
import org.joda.time.DateTime

internal class SearchResultController(
    activity: AppCompatActivity,
    binding: SearchResultToolbarBinding,
    repository: SortItemsSource,
    private val service: ServiceType,
    setupActionBar: Boolean = true,
    hasDate: Boolean = true,
    hasTime: Boolean = true,
    restaurantCountType: RestaurantCountType = RestaurantCountType.TOTAL
) : LifecycleBinder {

    /**
     * ViewModelProvider returns the SearchResultViewModel already stored for this activity if
     * there is one, so the factory and the repository and service it captures are only used on
     * first creation.
     */
    val viewModel: SearchResultViewModel = ViewModelProvider(
        activity, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SearchResultViewModel(repository, service) as T
            }
        }).get(SearchResultViewModel::class.java)

    val menu: SearchResultMenu?
        get() = actionMenu

    var filterListener: EditFilterListener? = null
        private set
    private var actionMenu: SearchResultMenu? = null
    private var screenViewModel: PaxDateTimeViewModel? = null

    /**
     * Runs after the field initializers above it. Placed before the declarations of
     * filterListener, actionMenu or screenViewModel, their null initializers would overwrite what
     * setup assigns.
     */
    init {
        setup(activity, binding, setupActionBar, hasDate, hasTime, restaurantCountType)
    }

    fun onCreateOptionsMenu(menu: Menu?) {
        actionMenu?.setupMenu(menu)
        viewModel.refreshToggles()
    }

    override fun bindTo(owner: LifecycleOwner) {
        screenViewModel?.setServiceType(service)
        applyPageSize()
        // A null value counts as unchecked and hides the item.
        viewModel.timeChecked.observe(owner, Observer { t ->
            menu?.setListVisible(t ?: false)
        })
        viewModel.dateChecked.observe(owner, Observer { t ->
            menu?.setMapVisible(t ?: false)
        })
        // The !! throws if a null pair is emitted.
        viewModel.dateTimeEvent.observe(owner, Observer { pair ->
            filterListener?.showEditFilter(pair!!.first, pair.second)
        })
        viewModel.timeSlots.observe(owner, Observer {
            invalidateView()
        })
        viewModel.titleUpdates.observe(owner, Observer {
            invalidateView()
        })
        viewModel.restaurantCountUpdates.observe(owner, Observer {
            invalidateView()
        })
        // Time-slot picks made in the date-time view model are passed on unchanged to
        // selectTimeSlot.
        screenViewModel?.setOnSelectionChanged { position, millis, time ->
            viewModel.selectTimeSlot(position, millis, time)
        }
        viewModel.refreshTitle()
    }

    fun setup(
        activity: AppCompatActivity,
        binding: SearchResultToolbarBinding,
        setupActionBar: Boolean,
        hasDate: Boolean,
        hasTime: Boolean,
        restaurantCountType: RestaurantCountType
    ) {
        // A new component is built on each call, but its view model is only requested if the
        // activity has no stored PaxDateTimeViewModel yet.
        val component = ApplicationComponent.builder()
            .setActivity(activity)
            .setDependencies(BelnoroApplication.getComponent())
            .build()
        val factory = ViewModelFactory(component)
        screenViewModel = ViewModelProvider(activity, factory).get(PaxDateTimeViewModel::class.java)
        actionMenu = ActionBarMenuController(activity, binding)

        val supportFragmentManager = activity.supportFragmentManager

        filterListener = FilterDialogLauncher(supportFragmentManager, service)

        // The flags and count source are set before the binding receives the view model and before
        // refreshHeader reads it.
        viewModel.setHasDate(hasDate)
        viewModel.setHasTime(hasTime)
        viewModel.countSource = restaurantCountType
        binding.setViewModel(viewModel)
        if (setupActionBar) {
            actionMenu?.setupActionBar()
        }
        refreshHeader()
    }

    private fun applyPageSize() {
        // Take-away gets a range from 0 to 0, and every other service gets 0 to 30.
        val to = if (serviceTypeIsTakeAway()) 0
        else 30
        screenViewModel?.setDateRange(0, to)
    }

    private fun serviceTypeIsTakeAway(): Boolean = service == ServiceType.TAKE_AWAY

    private fun refreshHeader() {
        // String templating turns a missing count into the text "null".
        screenViewModel?.pax?.setValue("${viewModel.restaurantCountData.value}")
        var time = TimeSlotHelper
            .parseHourMinute(viewModel.time.value)
        // Uses the current moment when no date is selected. Only hour and minute are replaced, so
        // parsed (19, 30) on a date at 08:15:42 gives 19:30:42 on that date.
        val selectedTime = viewModel.selectedDate.value?.let {
            DateTime(it.millis)
        } ?: DateTime()
        val dateTime = selectedTime.withHourOfDay(time.first).withMinuteOfHour(time.second)
        screenViewModel?.setSelectedDate(dateTime)
    }

    private fun invalidateView() {}

    /**
     * Returns the component's view model for whatever class is asked for. Here it is only
     * requested for PaxDateTimeViewModel.
     */
    private class ViewModelFactory internal constructor(private val component: SortGridComponent) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.viewModel as T
        }
    }
}
