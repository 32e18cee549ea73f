/*
 * Drives a restaurant map screen: it turns the repository's restaurant list into map pins, tracks
 * which pin is selected, moves the camera and builds the pager content shown after a marker click.
 * Repository data reaches updateRestaurants through timeSlotsUpdated, which fills restMarkers and
 * restaurantListSource, and restaurantList republishes that source once observeSources has
 * registered it. Location updates, "search here" and observeSources all go through reloadAt, which
 * sets the repository's location and page radius before refreshing. selectedTimeSlotId,
 * filterActive and mapEnabled are shared state read by the marker, pin and click paths.
 */
package com.belnoro.feature.map

import android.location.Location
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.belnoro.R
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.toLocation
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapToUnit
import com.belnoro.core.model.BelnoroCameraPosition
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.network2.setValueAsync
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.restaurantlist.RestaurantListPageListener
import com.belnoro.feature.restaurantlist.toRestaurantItemsFromTimeSlots
import com.belnoro.map.Pin
import com.belnoro.map.RestMarker
import org.joda.time.DateTime

class MapViewModel(
    private val repository: RestaurantListPageListener,
    private val tracker: ScreenTracker,
    private val locationService: BelnoroLocationServices,
    private val config: AppConfiguration,
    private val inflater: LayoutInflater
) : ViewModel() {

    val locationData = MutableLiveData<Location>()

    /**
     * Holds only non-null repository locations; updateRestaurants builds no markers while this has
     * no value, and it also feeds mapCenter after observeSources.
     */
    val currentLocation: LiveData<Location> =
            repository.location.filterNotNull()
    val cameraPosition: SingleEventLiveData<BelnoroCameraPosition> = SingleEventLiveData()
    /**
     * The Boolean is always false in this class; selection changes go through selectedRestMarker
     * instead.
     */
    val restMarkers = MutableLiveData<Pair<List<RestMarker>, Boolean>>()
    val selectedRestMarker = MutableLiveData<Pair<RestMarker, Boolean>>()
    /**
     * Fed by moveCamera and, after observeSources, by currentLocation until the first centering.
     */
    val mapCenter = MediatorLiveData<BelnoroMapCenterLocation>()
    val restaurantList = MediatorLiveData<List<RestaurantListItem>>()
    private val restaurantListSource = MutableLiveData<List<RestaurantListItem>>()
    private val timeSlotsSource: LiveData<List<RestaurantListItem>>
        get() = repository.data
    val timeSlotsUpdated: LiveData<Unit> = mapToUnit(timeSlotsSource) { list ->
        updateRestaurants(list)
    }
    /**
     * First is whether more pages are loading; updatePaginationState keeps the second value as it
     * was.
     */
    private val paginationState = MutableLiveData<Pair<Boolean, Int?>>()
    val loading = MutableLiveData<Boolean>()
    val locationPrompt = ObservableField(false)
    val searchHereClickListener = View.OnClickListener { searchHere() }
    val mapContent = SingleEventLiveData<BelnoroMapContentItem>()
    val hideLoading = SingleEventLiveData<Unit>()
    val showErrorState = ObservableField(false)
    val errorEvents = mapToUnit(repository.error) { error -> interceptErrors(error) }
    val pageChangeListener = createPageChangeListener()
    private val permissionDenied = ObservableBoolean(false)
    val showEmptyState = ObservableBoolean(false)
    val mapReady = ObservableBoolean(false)
    val retryRequested = SingleEventLiveData<Unit>()
    val retryClickListener = View.OnClickListener { retryRequested.emitUnit() }
    val permissionRequested = SingleEventLiveData<Unit>()
    val locationEnabled = MediatorLiveData<Boolean>()
    val locationChanges = mapToUnit(locationService.getLocation().filterNotNull()) { onLocationChanged(it) }
    /**
     * Read once from config and used to parse the time in showRestaurantsList.
     */
    private var timeZone = config.timeZone
    private val permissionStep = ObservableField<PermissionStep>()
    private var filterActive = false
    private var mapEnabled = true
    /**
     * Kept so the previous pin can be deselected and the selection applied again after markers are
     * rebuilt.
     */
    private var selectedTimeSlotId: Long? = null

    init {
        tracker.trackScreen()
        // Seeds the repository with the last known location so the first request has a position.
        repository.location.value = locationService.getLocation().value
    }

    private fun finishLoading() {
        // Markers rebuilt during loading come back unselected, so the current selection is applied
        // again here.
        updateMarkerSelection(selectedTimeSlotId, false)
        hideLoading.emitUnit()
        loading.value = false
    }

    private fun interceptErrors(error: ErrorResponse?) {
        val responseType = error?.responseType
        // EMPTY shows only the empty state, GENERAL_ERROR or a null error shows neither state, and
        // any other response type shows the error state.
        showErrorState.set(
            responseType != ResponseType.EMPTY &&
                responseType != ResponseType.GENERAL_ERROR &&
                responseType != null
        )
        showEmptyState.set(responseType == ResponseType.EMPTY)
    }

    private fun canLoadMore(): Boolean = repository.hasMore()

    private fun hasMapContent(): Boolean = mapContent.value != null

    private fun buildRestMarkers(list: List<RestaurantListItem>) {
        val markers = list.map { timeSlot ->
            val pin = buildPin(timeSlot.timeslots, false)
            RestMarker(timeSlot, pin)
        }
        // Every pin starts unselected; an empty list still clears the markers but leaves the last
        // non-empty restaurant list in place.
        restMarkers.value = markers to false
        if (list.isNotEmpty()) restaurantListSource.value = list
    }

    private fun onLocationChanged(location: Location?) {
        // Reloads only while no pager content exists and the repository reports no further pages.
        if (!hasMapContent() && !canLoadMore()) reloadAt(location, false)
    }

    private fun createPageChangeListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            // The page position indexes mapContent's list; an empty or missing list is ignored.
            mapContent.value?.list?.takeIf { it.isNotEmpty() }
                    ?.get(position)
                    ?.also {
                        selectTimeSlot(it.restaurantId)
                        moveCamera(it.lat!!, it.lon!!)
                    }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    //marker click listener
    private fun selectMarker(marker: BelnoroMarker) {
        selectTimeSlot(marker.id)
        moveCamera(marker.lat, marker.lon)
        showRestaurantsList(marker.id)
    }

    fun moveCamera(lat: Double, lon: Double, zoom: Float? = null) {
        mapCenter.value = BelnoroMapCenterLocation(lat, lon, zoom)
    }

    private fun centerOnLocation(location: Location?) {
        if (location == null) return

        moveCamera(location.latitude, location.longitude, 14f)
        // Removing the source after the first non-null location stops later location updates from
        // re-centering the camera; observeSources adds it back.
        mapCenter.removeSource(currentLocation)
    }

    private fun selectTimeSlot(id: Long) {
        // Deselect first, then select: if id equals the current selection, the pin ends up
        // selected.
        updateMarkerSelection(selectedTimeSlotId, false)
        updateMarkerSelection(id, true)
        selectedTimeSlotId = id
    }

    private fun cameraCenter(): Location? =
            cameraPosition.value?.center?.toLocation()

    private fun visibleRadius(): Int? {
        val position = cameraPosition.value ?: return null
        val center = position.center?.toLocation() ?: return null
        val leftCenter = position.topCenter?.toLocation() ?: return null
        // Location.distanceTo gives meters, so a center 1500.7 m from the top-center point yields
        // a radius of 1500; any missing camera piece yields null.
        return leftCenter.distanceTo(center).toInt()
    }

    private fun calculateDistance(it: RestaurantListItem, location: Location?): Float? {
        // Returns null when no location is known; otherwise the restaurant's distance in meters
        // from that location.
        val belnoroLocation = location?.run {
            BelnoroLatLng(it.lat!!, it.lon!!).toLocation()
        }
        return belnoroLocation?.distanceTo(location)
    }

    private fun reloadAt(location: Location?, useRadius: Boolean) {
        // Order matters: reset an empty result, set the location, set the page radius (null unless
        // useRadius), then refresh.
        if (repository.isEmptyResult()) repository.reload()
        repository.location.value = location
        repository.setPage(if (useRadius) visibleRadius() else null)
        repository.refresh()
    }

    private fun searchHere() {
        if (!mapEnabled) return
        // Reloads at the camera center, limited to the radius currently visible on the map.
        reloadAt(cameraCenter(), true)
    }

    private fun updateMarkerSelection(id: Long?, selected: Boolean) {
        // No-op when id is null or the item is not in the current repository data; otherwise emits
        // a rebuilt pin with the given state.
        val marker = id ?: return
        val items = timeSlotsSource.value
        items?.find { it.restaurantId == marker }?.let { item ->
            val pin = buildPin(item.timeslots, selected)
            selectedRestMarker.value = RestMarker(item, pin) to selected
        }
    }

    private fun updateRestaurants(list: List<RestaurantListItem>?) {
        locationPrompt.set(false)
        hideLoading.emitUnit()
        // With no known location, all markers are cleared even if a list arrived.
        if (list == null || currentLocation.value == null) {
            restMarkers.value = emptyList<RestMarker>() to false
        } else {
            buildRestMarkers(list)
        }
    }

    private fun publishRestaurants(list: List<RestaurantListItem>) {
        restaurantList.value = list
    }

    private fun buildPin(list: List<TimeSlotItem>, selected: Boolean): Pin {
        // A date shows when the first slot starts before dateData plus one day; a non-empty list
        // therefore needs dateData to hold a value.
        val showDate = when {
            list.isEmpty() -> false
            else -> list.first().dateAndTime.toDate().before(
                repository.dateData.value!!.plusDays(1).toDate()
            )
        }
        val discount = list.firstOrNull()?.discount ?: 0
        // With showDate or an active filter, discount 50 gives a red pin and 30 an orange one;
        // otherwise the neutral pin is used whatever the discount.
        val resourceId: Int = when {
            showDate || filterActive -> when {
                selected -> if (discount >= 50) {
                    R.drawable.ic_pin_red_selected
                } else {
                    R.drawable.ic_pin_orange_selected
                }

                discount >= 50 -> R.drawable.ic_pin_red
                else -> R.drawable.ic_pin_orange
            }

            selected -> R.drawable.ic_pin_none_selected
            else -> R.drawable.ic_pin_none
        }

        // The last argument records whether the pin is styled with its discount colour.
        return Pin(discount, resourceId, showDate || filterActive)

    }

    fun onPermissionResult(granted: Boolean) {
        // A denial moves the permission flow to the PERMISSIONS step; the location service is told
        // the result either way.
        if (!granted) permissionStep.set(PermissionStep.PERMISSIONS)
        permissionDenied.set(!granted)
        locationService.requestLocation(granted)
    }

    fun onLoadingChanged(finished: Boolean) {
        if (!finished) return
        finishLoading()
    }

    fun observeSources() {
        // Removing each source before adding it lets this run again without registering a
        // duplicate source.
        mapCenter.removeSource(currentLocation)
        mapCenter.addSource(currentLocation, ::centerOnLocation)
        restaurantList.removeSource(restaurantListSource)
        restaurantList.addSource(restaurantListSource, ::publishRestaurants)
        locationData.value = locationService.getLocation().value
        // Loads right away only when a location is already known; otherwise onLocationChanged
        // triggers the first load.
        locationService.getLocation().value?.let { reloadAt(it, false) }
    }

    fun onMarkerClick(marker: BelnoroMarker) {
        if (!mapEnabled) return
        // Cleared by finishLoading, which also re-applies the pin selection.
        loading.value = true
        selectMarker(marker)
    }

    fun onLocationReady() {
        finishLoading()
        // The location prompt is set to true only when a location is already known.
        if (locationService.getLocation().value != null) locationPrompt.set(true)
    }

    fun onLoadingFinished() {
        finishLoading()
    }

    fun updatePaginationState(loadingMore: Boolean) {
        paginationState.value = loadingMore to paginationState.value?.second
    }

    fun updateFilterActive(active: Boolean) {
        filterActive = active
    }

    /**
     * While disabled (the category screen is loading), marker clicks and "search here" are ignored.
     */
    fun setMapEnabled(enabled: Boolean) {
        mapEnabled = enabled
    }

    fun showRestaurantsList(restaurantId: Long) {
        val location = locationService.getLocation().value

        mapContent.setValueAsync {
            val list = repository.data.value?.map {
                // Each item gets its distance from the current location, and the list is sorted
                // ascending by it before conversion.
                it.copy(distance = calculateDistance(it, location))
            }?.sortedBy {
                it.distance
            }?.let { toRestaurantItemsFromTimeSlots(it, currentLocation.value) }
                    ?: listOf()

            // A restaurant id that is not in the list gives -1, which is raised to 0, so the pager
            // opens on the first page.
            val clicked = list.indexOfFirst { it.restaurantId == restaurantId }
                .run { coerceAtLeast(0) }

            // Time comes from parsing repository.errorMessage in the configured zone and falls
            // back to now.
            val time = repository.errorMessage.value?.let {
                TimeSlotHelper.parseTime(it, timeZone)
            } ?: DateTime.now()
            // Defaults when the repository holds nothing: 25 for pax, now for the date and DINE_IN
            // for the service type.
            val pax = repository.totalCount.value ?: 25
            val dateTime = repository.dateData.value ?: DateTime.now()
            val serviceType = repository.service ?: ServiceType.DINE_IN
            BelnoroMapContentItem(clicked, pax, time, dateTime.millis, serviceType, list)
        }
    }

}
