package com.belnoro.market.feature.deal

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.di.ComponentHolder
import com.belnoro.market.binding.DealDetailBinding
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker
import com.belnoro.market.feature.deal.injection.DealComponent
import com.belnoro.market.feature.onboarding.MarketOnboardingPage
import org.joda.time.DateTime

class DealDetailBinder(
    private val activity: AppCompatActivity,
    private val binding: DealDetailBinding,
    val component: DealComponent,
    private val calendarComponent: DealCalendarComponent
) : LifecycleBinder {

    /**
     * The factory runs only when this activity has no stored DealPreferenceViewModel yet. After
     * recreation the existing instance comes back and the component is not asked again. The
     * unchecked cast holds only while the component returns an instance of the requested class.
     */
    private val dealViewModel = ViewModelProvider(activity,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.preferenceViewModel as T
            }
        }).get(DealPreferenceViewModel::class.java)

    /**
     * This is scoped to the activity, so anything else asking this activity for a
     * DealCalendarViewModel gets this same instance.
     */
    private val calendarViewModel = ViewModelProvider(activity,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return calendarComponent.presenter as T
            }
        })[DealCalendarViewModel::class.java]

    private val router: DealNavigator =
        DealNavigatorImpl(
            activity,
            ComponentHolder.appComponent.deepLinkRouter, ComponentHolder.appComponent.deeplinkNavigator
        )
    private val actionHandler: DealAnalyticsTracker = component.analytics

    init {
        // This is set in init so the layout's expressions already have the view model before any
        // observer is registered in bindTo.
        binding.dealViewModel = dealViewModel
    }

    /**
     * Each call registers a fresh set of observers, so calling this twice for one owner would run
     * every handler twice per emission.
     */
    override fun bindTo(owner: LifecycleOwner) {
        dealViewModel.location.observe(owner) { location ->
            handleLocationChange(location)
        }
        dealViewModel.dealDetail.observe(owner) { deal ->
            handleDealChange(deal)
        }
        dealViewModel.availability.observe(owner) { message ->
            handleMessage(message)
        }
        // The deal's date is pushed into the calendar, and the calendar selection below is pushed
        // back. If either setter re-emits for an equal date, the two observers keep feeding each
        // other.
        dealViewModel.selectedDate.observe(owner) { date ->
            handleDateChange(date)
        }
        dealViewModel.calendarRequest.observe(owner) { request ->
            handleNavigation(request)
        }
        dealViewModel.dealNotFoundEvent.observe(owner) {
            handleBack(it)
        }
        dealViewModel.noMoreDealsFlexibleEvent.observe(owner) {
            handleShowCalendar(it)
        }
        dealViewModel.noMoreDealsEvent.observe(owner) {
            handleShowDialog(it)
        }
        dealViewModel.onboardingEvent.observe(owner) { page ->
            handleOnboardingPage(page)
        }
        dealViewModel.dealDetailsEvent.observe(owner){
            handleAction(it)
        }

        calendarViewModel.selectionEvent.observe(owner) { pair ->
            handleDateTimeSelection(pair)
        }
        calendarViewModel.confirmEvent.observe(owner) {
            handleRefresh(it)
        }
    }

    private fun handleOnboardingPage(page: MarketOnboardingPage) {
        router.showOnboarding(page)
    }

    private fun handleAction(action: DealAnalyticsTracker.DealDetailAnalytics) {
        actionHandler.trackDealView(activity, action)
    }

    /**
     * The index is applied only when the calendar sent one; a null second value leaves the current
     * index untouched.
     */
    private fun handleDateTimeSelection(pair: Pair<DateTime, Int?>) {
        dealViewModel.setSelectedDate(pair.first)
        pair.second?.let { dealViewModel.setItemIndex(it) }
    }

    private fun handleRefresh(event: Unit) {
        dealViewModel.checkNoMoreDealsEvent()
    }

    private fun handleLocationChange(item: Location?) {
        refresh()
    }

    private fun handleDealChange(item: DealDetailItem) {
        refresh()
    }

    private fun refresh() {
    }

    private fun handleMessage(message: ErrorResponse) {
        refresh()
    }

    private fun handleDateChange(time: DateTime) {
        calendarViewModel.setSelectedDate(time)
    }

    private fun handleNavigation(request: DealPreferenceViewModel.DealCalendarRequest) {
        router.showCalendarDialog(
            request.id,
            request.initialDate,
            request.excludeDate
        )
    }

    private fun handleBack(event: Unit) {
        router.showNoMoreDealsDialog()
    }

    private fun handleShowCalendar(event: Unit) {
        router.showNoFlexibleDealsDialog()
    }

    private fun handleShowDialog(event: Unit) {
        router.goBack()
    }
}
