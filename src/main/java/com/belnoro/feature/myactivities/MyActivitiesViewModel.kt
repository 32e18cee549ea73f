/*
 * Holds the state for the my-activities screen. Two toggles choose which product types the page
 * filter keeps. An upcoming-activity count drives the tab list and the pending bubble. Click
 * listeners flip the observable flags and then rebuild filter, while count updates rebuild tabs.
 * refreshReservations invalidates the activity data and emits a back event.
 */
package com.belnoro.feature.myactivities

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.belnoro.R
import com.belnoro.core.analytics2.ProductType
import com.belnoro.core.common.base.tracker.createPageChangeListener
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.myactivities.list.MyActivityPageFilter
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository

class MyActivitiesViewModel constructor(
  private val userActivitiesService: ActivitiesRepository,
  private val userService: UserRepository,
  private val fromMenu : Boolean
) : ViewModel() {
  /**
   * At least one of these two flags stays true, because a toggle only clears its flag while the
   * other flag is set.
   */
  val orderSelected = ObservableBoolean(true)
  val bookingSelected = ObservableBoolean(true)

  val bubbleVisible = ObservableBoolean(false)

  val orderClickListener = View.OnClickListener { toggleOrder() }
  val bookingClickListener = View.OnClickListener { toggleBooking() }

  val filter = MutableLiveData<MyActivityPageFilter>()

  val upcomingCount = userActivitiesService.observeActivityCount().asLiveData().onBeforeValue { applyUpcomingCount(it) }

  val tabs = MutableLiveData<List<MyActivityTab>>()

  val backEvent = SingleEventLiveData<Boolean>()

  private val tracker = MyActivitiesTracker()
  val pageChangeListener = tracker.createPageChangeListener()

  /**
   * Example: with both flags set, toggling order clears it and the filter becomes BOOKING only.
   * Toggling it again sets both flags and gives an empty type list.
   */
  private fun toggleOrder() {
    if (!orderSelected.get()) {
      orderSelected.set(true)
    } else if (bookingSelected.get()) {
      orderSelected.set(false)
    }
    updateFilter()
  }

  private fun toggleBooking() {
    if (!bookingSelected.get()) {
      bookingSelected.set(true)
    } else if (orderSelected.get()) {
      bookingSelected.set(false)
    }
    updateFilter()
  }

  /**
   * Runs after every property above is initialised, so filter, tabs and tracker already exist
   * here.
   */
  init {
    tracker.trackDefault()
    updateFilter()
    // If no count has arrived yet, this is null and the upcoming tab starts without a bubble.
    updateTabs(upcomingCount.value)
  }

  /**
   * Passed to onBeforeValue as the callback for count values. It also rechecks the pending count
   * from the user service.
   */
  private fun applyUpcomingCount(integer: Int?) {
    updateBubbleVisibility()
    updateTabs(integer)
  }

  private fun updateBubbleVisibility() {
    bubbleVisible.set(userService.pendingCount > 0)
  }

  /**
   * Both flags set gives an empty type list, and one flag gives just that type; all other fields
   * come from MyActivityPageFilter.EMPTY.
   */
  private fun updateFilter() {
    val activityTypes = mutableListOf<ProductType>()
    if (orderSelected.get() && !bookingSelected.get()) {
      activityTypes.add(ProductType.ORDER)
    } else if (!orderSelected.get() && bookingSelected.get()) {
      activityTypes.add(ProductType.BOOKING)
    }
    filter.value = MyActivityPageFilter.EMPTY.copy(activityTypes = activityTypes)
  }

  /**
   * The first tab shows a bubble only for a positive count: 3 shows "3", while 0 hides it. A null
   * count yields the text "null" with the bubble hidden.
   */
  private fun updateTabs(integer: Int?) {
    tabs.value = listOf(
        MyActivityTab(R.string.myReservations_upcoming, integer?.let { it > 0 } ?: false,
            integer.toString()),
        MyActivityTab(R.string.myReservations_historical, false, ""))
  }

  /**
   * The binder calls this on resume, and the emitted fromMenu value reaches tabsView.showToolbar.
   */
  fun refreshReservations() {
    userActivitiesService.invalidate()
    backEvent.value = fromMenu
  }
}
