/*
 * Holds the service type, pax count and time chosen in the service bar, and refetches time slots
 * whenever that combination changes. The minimum time is the current clock rounded for the
 * selected service, and the exposed time is clamped to it. A deduplicated State of all three
 * values is observed from construction until onCleared. Picker requests go out as single events,
 * and picker results write back into the same values.
 */
package com.belnoro.feature.servicebar

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.belnoro.core.common.combineLatestThree
import com.belnoro.core.common.combineWith
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.event.CurrentTimeLiveData
import com.belnoro.core.common.event.ObservableValue
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapValues
import com.belnoro.core.common.onEachValue
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.feature.restaurantlist.SortItemsSource
import com.belnoro.feature.simplepicker.PickerResult
import com.belnoro.feature.simplepicker.PickerType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class ServiceBarViewModel(
    private val application: Application,
    private val appConfigurationService: AppConfiguration,
    val repository: SortItemsSource,
    private val defaultService: ServiceType
) : ViewModel() {

  private val serviceSelection = ObservableValue(defaultService)
  val selectedService: ObservableValue<ServiceType>
    get() = serviceSelection

  val paxCount = ObservableValue(2)
  /**
   * This is true for every service except TAKE_AWAY and is recomputed whenever serviceSelection
   * changes.
   */
  val notTakeAway = serviceSelection.mapValues { it != ServiceType.TAKE_AWAY }

  private val selectedTime = ObservableValue<DateTime?>(null)
  val timeZone: DateTimeZone? get() = appConfigurationService.timeZone

  /**
   * This is recomputed when either the clock or the service changes. The clock value is moved into
   * the configured zone before it is rounded.
   */
  private val minTime = CurrentTimeLiveData(application)
      .combineWith(serviceSelection) { min, service ->
        TimeSlotHelper.roundForService(min.withZone(appConfigurationService.timeZone), service)
      }

  // Selected time, never earlier than the minimum allowed time
  val time = minTime.combineWith(selectedTime) { min, selected ->
    selected?.let { if (it.isBefore(min)) min else it } ?: min
  }

  private data class State(
      val service: ServiceType,
      val time: DateTime,
      val pax: Int
  )

  /**
   * The data class State compares by value, so emitting the same service, time and pax again does
   * not call fetchWithDate again.
   */
  private val combinedState = combineLatestThree(serviceSelection, time, paxCount) { service, dateTime, pax ->
    State(service, dateTime, pax)
  }.distinctUntilChanged()

  private val stateObserver = Observer<State> {
    repository.fetchWithDate(it.service, it.pax, it.time)
  }

  init {
    // observeForever has no lifecycle owner, so fetching runs even with no UI observing. onCleared
    // removes this observer.
    combinedState.observeForever(stateObserver)
  }

  val timeSlots: LiveData<List<RestaurantListItem>> = repository.data
      .onEachValue { onTimeSlotsUpdated(it) }

  val timeSlotCount = ObservableField<Int>(0)
  val pickerRequest = SingleEventLiveData<PickerType>()

  fun showPaxPicker() {
    pickerRequest.setValue(PickerType.Pax(paxCount.currentValue()))
  }

  fun showServicePicker() {
    pickerRequest.setValue(PickerType.Service(serviceSelection.currentValue()))
  }

  fun showTimePicker() {
    // Both values are force-unwrapped, so this throws unless time and minTime already hold a
    // value.
    val time = time.value!!
    val min = minTime.value!!
    val isTakeAway = serviceSelection.currentValue() == ServiceType.TAKE_AWAY
    pickerRequest.setValue(PickerType.Time(time, min, isTakeAway))
  }

  fun onPickerResult(pickerResult: PickerResult) {
    // A TimeResult stores the raw pick, and clamping to the minimum happens in time.
    when (pickerResult) {
      is PickerResult.TimeResult -> selectedTime.setValue(pickerResult.dateTime)
      is PickerResult.PaxResult -> paxCount.setValue(pickerResult.pax)
      is PickerResult.ServiceResult -> serviceSelection.setValue(pickerResult.serviceFilter)
    }
  }

  private fun onTimeSlotsUpdated(items: List<RestaurantListItem>?) {
    // A null list counts as zero slots.
    timeSlotCount.set(items?.size ?: 0)
  }

  override fun onCleared() {
    super.onCleared()
    combinedState.removeObserver(stateObserver)
  }
}
