package com.belnoro.feature.restaurant

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.common.display.toRestaurantDetailItem
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.api.api.RestaurantDetail
import com.belnoro.core.model.api.api.TimeSlotsDTO
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.feature.home.ProductTypesDataHolder
import com.belnoro.feature.restaurant.about2.OperatingHoursHtml
import com.belnoro.feature.restaurantlist.TimeSlotMapper
import com.belnoro.model.api.RestaurantServiceFilter
import com.belnoro.service.restaurant.RestaurantsAPI
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Call

/**
 * Holds two parallel selections: dine-in state (defaultTimeSlotId, defaultDateTime) and take-away
 * state (timeSlotId, selectedDate). When ProductTypesDataHolder.productType is "TakeAway", the
 * dine-in paths read and write the take-away state instead.
 */
class RestaurantDetailRepositoryImpl constructor(
    override val restaurantId: Long,
    val restaurantSlug: String?,
    defaultTimeSlotId : Long?,
    private var guestCount: Int,
    date: DateTime,
    private val api: RestaurantsAPI,
    private val userService: UserRepository,
    private val config: AppConfiguration,
    private val resourceService: ResourceProvider,
    private val belnoroLocationServices: BelnoroLocationServices,
    val restaurantSource: String,
    private val dayOffset: Int,
    private val serviceType: ServiceType?
) : RestaurantDetailContract {

    private var selectedItem : RestaurantDetailItem? = null
    @Suppress("UNCHECKED_CAST")
    override val location: LiveData<Location> = belnoroLocationServices.getLocation() as LiveData<Location>

    private val detailLive = MutableLiveData<RestaurantDetailItem>()
    private val timeSlotMapper = OperatingHoursHtml(resourceService)
    private val errors = SingleEventLiveData<ErrorResponse>()
    private val timeSlotErrors = SingleEventLiveData<ErrorResponse>()
    override val timeSlots = MutableLiveData<List<TimeSlotItem>>()
    private val dateLive = MutableLiveData<DateTime>()
    private var restaurantDetailCall: Call<RestaurantDetail>? = null
    private val operationHours = MutableLiveData<String>()
    private val hasTimeSlots = MutableLiveData<Boolean>()
    private val viewCount = MutableLiveData<Int>()

    private var dineInTimeSlotId:Long?=null
    private var takeAwayTimeSlotId:Long?=null

    private var dineInDate:DateTime?=null
    private var takeAwayDate:DateTime?=null

    override val serviceFilters = MutableLiveData<List<RestaurantServiceFilter>>()

    init {

        dineInDate = date
        takeAwayDate = date

        detailLive.setValue(null)
        timeSlots.setValue(null)
        // A serviceType other than DINE_IN or TAKE_AWAY (including null) falls back to
        // productType. That service gets defaultTimeSlotId and the other gets -1.
        dineInTimeSlotId = when(serviceType){
            ServiceType.DINE_IN -> defaultTimeSlotId
            else -> {
                if(ProductTypesDataHolder.productType == "TakeAway") {
                    -1
                }
                else {
                    defaultTimeSlotId
                }
            }
        }
        takeAwayTimeSlotId = when(serviceType){
            ServiceType.TAKE_AWAY -> defaultTimeSlotId
            else -> {
                if(ProductTypesDataHolder.productType == "TakeAway") {
                    defaultTimeSlotId
                }
                else {
                    -1
                }
            }
        }

        // serviceFilters must be filled here, before any call that reads reservationType;
        // otherwise reservationType would be null.
        updateServiceFilters(null)
    }

    private fun updateServiceFilters(item: RestaurantDetailItem?) {
        val service = serviceType ?: ServiceType.DINE_IN
        val dine = item?.allowDineIn ?: false
        val takeAway = item?.allowTakeaway ?: false
        val delivery = item?.allowDelivery ?: false

        // Take-away ends up selected only when take-away is enabled and either dine-in is disabled
        // or the requested service is TAKE_AWAY. With no item, both flags are false, so dine-in is
        // selected. For example, dine=true, takeAway=true and service=DINE_IN gives dine-in; the
        // same flags with TAKE_AWAY give take-away.
        val dineSelected = (dine && service == ServiceType.DINE_IN) || ((!takeAway || service != ServiceType.TAKE_AWAY) && (dine || (!dine && !takeAway)))
        // Exactly one of the two filters is always selected, so reservationType resolves to a
        // value after init.
        val takAwaySelected = !dineSelected

        serviceFilters.setValue(
            listOf(
                RestaurantServiceFilter(type = ServiceType.DINE_IN, isSelected = dineSelected, isEnabled = dine),
                RestaurantServiceFilter(type = ServiceType.TAKE_AWAY, isSelected = takAwaySelected, isEnabled = takeAway, isDeliveryAllowed = delivery)
            )
        )
    }

    private fun loadDineInTimeSlots(date: DateTime, timeSlotId: Long?) {

        val item = detailLive.value
        val timezone = item?.city?.timezone

        val cityLocaltime =DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)   )

        val dateTimeNow = DateTime.now(cityLocaltime)
        val dateInCityTz = DateTime(date, cityLocaltime)
        // Both instants are reparsed from their string form before comparing. A future date
        // requests the start of that day in the city zone; otherwise it uses the start of day in
        // the date's own zone.
        if (DateTime.parse(date.toString()).toDate().after(DateTime.parse(dateTimeNow.toString()).toDate())) {
            api.getRestaurantTakeAwayTimeSlots(
                    restaurantId,
                    pax,
                    dateInCityTz.withTimeAtStartOfDay().formatShortDate()
                ).enqueueWithCallback(
                onSuccess = { publishTimeSlots(it, timeSlotId) },
                onError = { timeSlotErrors.setValue(it) }
            )
        } else {

            api.getRestaurantTakeAwayTimeSlots(
                    restaurantId,
                    pax,
                    date.startOfDay().formatShortDate()
                ).enqueueWithCallback(
                onSuccess = { publishTimeSlots(it, timeSlotId) },
                onError = { timeSlotErrors.setValue(it) }
            )
        }
    }

    private fun loadTakeAwayTimeSlots(date: DateTime, timeSlotId: Long?) {

        val item = detailLive.value
        val timezone = item?.city?.timezone

        // Without a city timezone, today's slots in the device zone are requested and the passed
        // date is ignored.
        if (timezone != null) {
            val timeZoneCity = DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone))
            val cityDateTime = DateTime.now(timeZoneCity)

            val timeZoneUser = DateTimeZone.forTimeZone(TimeZone.getDefault())
            val dateInCityTz = DateTime(date, timeZoneCity)
            if (DateTime.parse(date.toString()).toDate().after(DateTime.parse(cityDateTime.toString()).toDate())) {
                // When the device zone differs from the city zone, the requested day comes from
                // the shifted value below rather than from dateInCityTz directly.
                if(timeZoneUser != timeZoneCity){
                    val newDateInNextDate = dateInCityTz.plusMillis(84000000)
                    api.getRestaurantDineInTimeSlots(
                            restaurantId,
                            pax,
                            newDateInNextDate.startOfDay().formatShortDate()
                        ).enqueueWithCallback(
                        onSuccess = { publishTimeSlots(it, timeSlotId) },
                        onError = { timeSlotErrors.setValue(it) }
                    )
                }else {
                    api.getRestaurantDineInTimeSlots(
                            restaurantId,
                            pax,
                            dateInCityTz.withTimeAtStartOfDay().formatShortDate()
                        ).enqueueWithCallback(
                        onSuccess = { publishTimeSlots(it, timeSlotId) },
                        onError = { timeSlotErrors.setValue(it) }
                    )
                }
            } else {
                // A date that is not after now in the city zone always requests today's city-local
                // slots.
                api.getRestaurantDineInTimeSlots(
                        restaurantId,
                        pax,
                        cityDateTime.startOfDay().formatShortDate()
                    ).enqueueWithCallback(
                    onSuccess = { publishTimeSlots(it, timeSlotId) },
                    onError = { timeSlotErrors.setValue(it) }
                )
            }
        } else {
            val cityDateTime = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()))

            api.getRestaurantDineInTimeSlots(
                    restaurantId,
                    pax,
                    cityDateTime.startOfDay().formatShortDate()
                ).enqueueWithCallback(
                onSuccess = { publishTimeSlots(it, timeSlotId) },
                onError = { timeSlotErrors.setValue(it) }
            )
        }
    }

    private fun publishTimeSlots(
        timeSlotsDto: TimeSlotsDTO?,
        timeSlotId: Long?
    ) {
        val item = detailLive.value
        val timezone = item?.city?.timezone
        val timeSlots = TimeSlotMapper.mapTimeSlotsDto(timeSlotsDto, timeSlotId, timezone ?: TimeZone.getDefault().id)
        // An empty mapping is reported as an EMPTY error with the server's notAvailableMessage.
        // The slot list keeps its previous value, which is null after loadTimeSlots.
        if (timeSlots.isNotEmpty()) {
            this.timeSlots.setValue(timeSlots)
        } else {
            val response = ErrorResponse(
                responseType = ResponseType.EMPTY,
                throwable = Throwable(timeSlotsDto?.notAvailableMessage),
                customErrorCode = "TIME_SLOTS_EMPTY_ERROR_CODE"
            )
            timeSlotErrors.setValue(response)
        }
    }

    override val timeSlotsState = object : ErrorRepository<List<TimeSlotItem>> {

        override val data: LiveData<List<TimeSlotItem>>
            get() = timeSlots

        override val error: LiveData<ErrorResponse>
            get() = timeSlotErrors

        override fun isEmpty(): LiveData<Boolean> {
            return timeSlots.mapLiveData { if (it == null || it.isEmpty()) false else true }
        }

        // Retrying time slots does nothing here; reloads go through refreshTimeSlots or
        // loadTimeSlots.
        override fun retry(scope: CoroutineScope?) {}
    }

    /**
     * Exposes the dine-in id; timeSlotId below exposes the take-away id.
     */
    override val defaultTimeSlotId: Long?
        get() = dineInTimeSlotId

    override val restaurantDetail: LiveData<RestaurantDetailItem>
        get() = detailLive

    override val data: LiveData<RestaurantDetailItem>
        get() = detailLive

    override val error: LiveData<ErrorResponse>
        get() = errors

    override val timeSlotId: Long?
        get() = takeAwayTimeSlotId

    override val title: LiveData<String>
        get() = @Suppress("UNCHECKED_CAST") (belnoroLocationServices.getCountryCode() as LiveData<String>)

    override val selectedDate: DateTime?
        get() = takeAwayDate

    override val selectedDateLiveData: LiveData<DateTime>
        get() = dateLive

    /**
     * Derived from whichever filter is selected, so setReservationType changes it without a
     * separate field.
     */
    override val reservationType: ServiceType?
        get() = serviceFilters.value?.find { it.isSelected }?.type

    override fun setDefaultTimeSlotId(timeSlotId: Long?) {
        dineInTimeSlotId = timeSlotId
        // With no list loaded, only the id is stored and is used on the next refresh. A null id
        // deselects every slot; otherwise at most the matching slot is selected.
        if (timeSlots.value != null) {
            timeSlots.setValueAsync { list ->
                list?.map {
                    val id = it.id
                    val selected = timeSlotId != null && id == timeSlotId
                    it.copy(selected = selected)
                } ?: list
            }
        }
    }

    /**
     * Picks the same date and id pair that loadTimeSlots will write back, so a refresh keeps the
     * current selection.
     */
    override fun refreshTimeSlots(){
        if (reservationType == ServiceType.TAKE_AWAY) {
            selectedDate?.let{
                getTimeSlots(pax, it, timeSlotId)
            }
        } else {
            if(ProductTypesDataHolder.productType == "TakeAway") {
                selectedDate?.let{
                    getTimeSlots(pax, it, timeSlotId)
                }
            }
            else {
                defaultDateTime?.let{
                    getTimeSlots(pax, it, defaultTimeSlotId)
                }
            }
        }
    }

    override val subtitle: LiveData<String>
        get() = operationHours

    val timeSlotsHolderValue: LiveData<List<TimeSlotItem>>
        get() = timeSlots

    override fun setReservationType(type: ServiceType) {
        // Filters must be updated before refreshTimeSlots, which branches on the new
        // reservationType.
        serviceFilters.setValue(serviceFilters.value?.map { it.copy(isSelected = it.type == type) })
        refreshTimeSlots()
    }

    override fun setSelectedDate(date: DateTime?) {
        takeAwayDate = date
        dateLive.setValue(date)
    }

    override val pax : Int
        get() = guestCount

    override val urgencyCount: LiveData<Int>
        get() {
            // Every read of this property starts a new request. Errors are only logged and leave
            // the last count in place; a missing count becomes 0.
            api.getRestaurantViewCount(restaurantId).enqueueWithProcessing(
                preProcessing = { it.count ?: 0 },
                success = { viewCount.setValue(it) },
                fail = { error -> error.throwable?.let { Timber.e(it) } }
            )

            return viewCount
        }

    override fun setTimeSlotId(id: Long?)  {
        takeAwayTimeSlotId = id
        if (timeSlots.value != null) {
            timeSlots.setValueAsync { list ->
                list?.map {
                    val selectedId = it.id
                    val selected = id != null && selectedId == id
                    it.copy(selected = selected)
                } ?: list
            }
        }
    }

    override fun setDefaultDate(date: DateTime?) {
        dineInDate = date
        dateLive.setValue(date)
    }

    override val defaultDateTime: DateTime?
        get() = dineInDate

    override fun setPax(pax: Int) {
        guestCount = pax
    }

    override val reservationState: LiveData<ErrorResponse>
        get() = timeSlotErrors

    override fun getTimeSlots(
        pax: Int,
        selectedDate: DateTime,
        timeSlotId: Long?
    ): LiveData<List<TimeSlotItem>> {
        // Cleared first so observers see no stale list while the request runs.
        timeSlots.setValue(null)
        // Pax must be stored before loading, since the loaders read pax rather than the argument.
        setPax(pax)
        // The id and date are stored before the request starts, so publishTimeSlots and later
        // refreshes see this selection.
        if (reservationType == ServiceType.TAKE_AWAY) {
            setTimeSlotId(timeSlotId)
            setSelectedDate(selectedDate)
            loadDineInTimeSlots(selectedDate, timeSlotId)
        }
        else
        {
            if(ProductTypesDataHolder.productType == "TakeAway") {
                setTimeSlotId(timeSlotId)
                setSelectedDate(selectedDate)
                loadDineInTimeSlots(selectedDate, timeSlotId)
            }
            else {
                setDefaultTimeSlotId(timeSlotId)
                setDefaultDate(selectedDate)
                loadTakeAwayTimeSlots(selectedDate, timeSlotId)
            }
        }
        return timeSlots
    }

    override fun resetFilters() {

        // The date sent follows the same dine-in or take-away state used for time slots, falling
        // back to now.
        val dateTimeSelected = if (reservationType == ServiceType.DINE_IN){
            if(ProductTypesDataHolder.productType == "TakeAway"){
                DateUtils.formatApiDateTime((selectedDate ?: DateTime.now()).millis)
            }
            else {
                DateUtils.formatApiDateTime((defaultDateTime ?: DateTime.now()).millis)
            }
        }
        else
        {
            DateUtils.formatApiDateTime((selectedDate ?: DateTime.now()).millis)
        }



        // Cancels any earlier detail request so a slower older response cannot overwrite newer
        // data.
        restaurantDetailCall?.cancel()

        restaurantDetailCall = api.getRestaurantDetail(
            restaurantId, pax, dateTimeSelected, restaurantSource, dayOffset + 1L,
            location.value?.latitude,
            location.value?.longitude,
            serviceType?.apiValue
        )
        restaurantDetailCall?.let {
            it.enqueueWithProcessing(
                preProcessing = {
                    val restaurant = it.toRestaurantDetailItem()

                    val timeslots = TimeSlotMapper.mapTimeSlots(
                        it.timeslots, defaultTimeSlotId,
                        it.city!!.timezone
                    )


                    val timeslotsTakeaway = TimeSlotMapper.mapTimeSlots(
                        it.timeslotsTakeaway, timeSlotId,
                        it.city!!.timezone
                    )
                    val hours = timeSlotMapper.fillMissingDays(it.operationHours).let(timeSlotMapper::toHtml)

                    RestaurantPreprocessingData(restaurant, timeslots, timeslotsTakeaway, hours)
                },
                success = {
                    updateServiceFilters(it?.restaurant)
                    detailLive.setValue(it?.restaurant)

                    if (reservationType == ServiceType.DINE_IN) {

                        if(ProductTypesDataHolder.productType == "TakeAway") {
                            timeSlots.setValue(it?.timeslotsTakeaway)
                        }
                        else {
                            timeSlots.setValue(it?.timeSlots)
                        }
                    }
                    else{
                            timeSlots.setValue(it?.timeslotsTakeaway)
                    }
                    operationHours.setValue(it?.operatingHours)
                    setSelectedItem(it?.restaurant)
                },
                fail = { errors.setValue(it) }
            )
        }
    }


    /**
     * Retrying reloads the whole detail; the scope is not used.
     */
    override fun retry(scope: CoroutineScope?) {
        resetFilters()
    }

    fun setSelectedItem(item: RestaurantDetailItem?){
        selectedItem = item
    }
}
