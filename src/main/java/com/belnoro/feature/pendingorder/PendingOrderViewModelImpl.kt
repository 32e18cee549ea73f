package com.belnoro.feature.pendingorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.belnoro.R
import com.belnoro.core.common.datetime.asFlowNullSafe
import com.belnoro.core.common.datetime.dateTimePattern
import com.belnoro.core.common.datetime.withRepeatControl
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.common.notifications.OrderNotificationCache
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Location
import com.belnoro.core.model.orNull
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.coreui.injection.auth.AuthStateSource
import com.belnoro.coreui.injection.auth.PlaceholderState
import com.belnoro.coreui.injection.auth.withCommonExceptionHandling
import com.belnoro.coreui.location.binding.LocationViewModel
import com.belnoro.feature.pendingorder.PendingOrderInfo.OrderStatus
import com.belnoro.feature.pendingorder.clevertap.TrackTakeawayPayment
import com.belnoro.map.DriverMarker
import com.belnoro.model.api.PendingOrderDTO
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen model for a single pending order. It reloads the order on notifications, timers and
 * manual refresh, maps its status to screen state, and adds a live driver map once the order is
 * picked up.
 */
class PendingOrderViewModelImpl(
    val context: Context,
    val repository: PendingOrderRepository,
    private val resource: Provider<ResourceProvider>,
    private val permissionViewModel: LocationViewModel<Any?>,
    private val partialScreenRepository: AuthStateSource,
    private val remoteConfigService: FeatureToggleSource,
    private val locationService: BelnoroLocationServices,
    private val orderId: Long,
    val orderService: OrderNotificationCache
) : PendingOrderViewModel() {

    /**
     * Decoded once when the model is built and reused for every marker emission.
     */
    private val iconDriver = loadBitmap(R.drawable.general_delivery)
    private val iconHome = loadBitmap(R.drawable.general_home)
    private val iconRestaurant = loadBitmap(R.drawable.navigation_location_pin)

    private val routeEvents = EventFlow<PendingOrderNavigator.() -> Unit>()
    private val refreshTrigger = EventFlow<Long>()
    private val refreshState = MutableStateFlow(false)

    // Reloads the order whenever a new order notification arrives or the refresh delay elapses.
    private val orderState = flowOf(suspend { repository.getOrderInfo(orderId) })
        .withRepeatControl(
            merge(
                orderService
                    .observeNotification(orderId.toString())
                    .asFlow()
                    .filterNotNull()
                    .onEach {
                        // The cached notification only signals a reload, so it is cleared as soon
                        // as it is seen.
                        orderService.removeNotification(orderId.toString())
                    }
                    .flowOn(Dispatchers.Main),
                refreshTrigger.mapLatest { delay(it) },
            ),
        )
        .withCommonExceptionHandling(partialScreenRepository) { false }
        .onEach { either ->
            when (either) {
                is Either.Left -> Unit
                is Either.Right -> {
                    // Only a successful load clears the manual refresh indicator. After an error
                    // it keeps its current value.
                    refreshState.value = false
                    either.b.timerEnd?.run {
                        val diff = millis - System.currentTimeMillis()
                        if (diff > 0) {
                            // Schedules one reload when the order timer ends. For example, a
                            // timerEnd 30 000 ms from now emits 30000 and reloads after 30 s. The
                            // mapLatest delay means a newer emit, such as 0 from a refresh,
                            // replaces the pending wait. A timer already past schedules nothing.
                            refreshTrigger.emit(diff)
                        }
                    }
                }
            }
        }
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * flatMapLatest cancels the previous map and permission flows whenever a new order result
     * arrives.
     */
    private val uiState = orderState
        .flatMapLatest { either ->
            val value = (either as? Either.Right)?.b
            // The live map is built only for a picked-up order that allows it. Otherwise the
            // graphic is null and the status image from mapStatusToState is kept.
            val graphicFlow = if (value == null || value.status != OrderStatus.PICKED_UP || !value.shouldShowMap) {
                flowOf(null)
            } else {
                // Each order emission gets its own refresh source, so permission requests from an
                // earlier map flow are not carried over.
                val refreshLocation = EventFlow<Unit>()
                this.locationPermissionFlow(refreshLocation)
                    .transformLatest<Boolean, PendingOrderScreenState.PendingOrderGraphic.LocationState> { permissionGranted ->
                        if (permissionGranted) {
                            // The marker flow is cancelled if the permission value changes. The
                            // result is also debounced by 160 ms so quick consecutive states are
                            // collapsed.
                            emitAll(buildMarkers(value.location?.restaurant, value.location?.delivery))
                        } else {
                            emit(
                                PendingOrderScreenState.PendingOrderGraphic.LocationState.NoPermission(
                                    requestPermission = { refreshLocation.emit(Unit) },
                                ),
                            )
                        }
                    }.debounce(160L)
            }

            // A null graphic leaves the status graphic in place. Repeated equal graphics do not
            // rebuild the state.
            graphicFlow.distinctUntilChanged().map { graphic ->
                when (either) {
                    is Either.Left -> either
                    is Either.Right -> {
                        // This is null for CANCELED and UNSPECIFIED orders. The event stream turns
                        // that null into navigation.
                        val state = either.b.mapStatusToState()
                        Either.Right(if (graphic != null) state?.copy(graphic = graphic) else state)
                    }
                }
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Right(null) is dropped here, so the screen never receives an empty state.
     */
    private val uiFlow: Flow<Either<PlaceholderState, PendingOrderScreenState>> = uiState.mapNotNull { either ->
        when (either) {
            is Either.Left -> either
            is Either.Right -> either.b?.let { Either.Right(it) }
        }
    }
    private val zohoEnabled = remoteConfigService.observeEnabled("zoho_mobile_sdk").asFlow()

    // An order that no longer maps to a screen state sends the user to the order screen.
    override val events: Flow<PendingOrderNavigator.() -> Unit> get() = merge(
        uiState.mapNotNull { either ->
            if (either is Either.Right && either.b == null) navigateToOrderRoute() else null
        },
        routeEvents
    )

    override val state: Flow<Either<PlaceholderState, PendingOrderScreenState>> get() = uiFlow

    override val loadingState: Flow<Boolean> get() = refreshState

    override val contactSupportVisibility: Flow<Boolean> get() = zohoEnabled

    override fun onBackClick() {
        // Uses the latest cached state. It does nothing if no state has been produced yet or there
        // is no driver phone.
        uiState.replayCache.lastOrNull()
            ?.orNull()
            ?.drivePhone
            ?.let { driverPhone -> routeEvents.emit { callDriver(driverPhone) } }
    }

    override fun onCancelOrderClick() {
        // Tracking runs only for "takeaway" or "delivery". Any other or missing service type skips
        // it, but the dialog is still shown.
        TrackTakeawayPayment.serviceType?.let { service ->
            if (service == "takeaway") {
                TrackTakeawayPayment.trackCancelEventTadel(
                    resto_name = TrackTakeawayPayment.restaurantName,
                    resto_id = TrackTakeawayPayment.restaurantId,
                    eventName = "user_cancel_takeaway"
                )
            } else if (service == "delivery") {
                TrackTakeawayPayment.trackCancelEventTadel(
                    resto_name = TrackTakeawayPayment.restaurantName,
                    resto_id = TrackTakeawayPayment.restaurantId,
                    eventName = "user_cancel_delivery"
                )
            }
        }

        routeEvents.emit {
            // The cancel request is passed as a callback and runs only when the navigator invokes
            // it.
            showCancelDialog(::performCancel)
        }
    }

    override fun onContactSupportClick() {
        val supportRoute: PendingOrderNavigator.() -> Unit = {
            openSupport()
        }
        routeEvents.emit(supportRoute)
    }

    override fun onOrderDetailsClick() {
        val orderInfoRoute: PendingOrderNavigator.() -> Unit = {
            navigateToPendingOrder(orderId)
        }
        routeEvents.emit(orderInfoRoute)
    }

    override fun onRefresh() {
        refreshState.value = true
        // Emitting 0 replaces any pending timer wait and reloads immediately.
        resetRefresh()
    }

    private fun navigateToOrderRoute(): PendingOrderNavigator.() -> Unit = {
        navigateToOrder(orderId)
    }

    private fun timeLabel(isTakeaway: Boolean): String {
        return when (isTakeaway) {
            true -> resource.get().getString(R.string.pending_order_pick_up_time)
            false -> resource.get().getString(R.string.pending_order_estimated_delivery_time)
        }
    }

    private fun loadBitmap(resId: Int) = BitmapFactory.decodeResource(context.resources, resId)

    private fun buildMarkers(
        restaurantLoc: Location?,
        deliveryLoc: Location?
    ): Flow<PendingOrderScreenState.PendingOrderGraphic.LocationState.Points> {
        // A missing location gives a null marker, which the marker lists drop.
        val rest = restaurantLoc?.toMarker(iconRestaurant)
        val del = deliveryLoc?.toMarker(iconHome)
        // The country code is read once. Later changes do not rebuild the marker flow.
        return locationService.getCountryCode()
            .asFlowNullSafe()
            .take(1)
            .flatMapLatest {
                driverLocationFlow(it, rest, del)
            }
    }

    private fun Location.toMarker(icon: Bitmap) = DriverMarker(this.lat, this.lon, icon)

    private fun driverLocationFlow(
        countryCode: String,
        first: DriverMarker?,
        second: DriverMarker?
    ): Flow<PendingOrderScreenState.PendingOrderGraphic.LocationState.Points> {
        return repository.observeOrderNotifications(orderId)
            .map { either ->
                val markers = when (either.data) {
                    is Either.Left -> emptyList()
                    is Either.Right -> {
                        // The driver location comes from each order notification. A Left
                        // notification clears all markers, including restaurant and delivery.
                        val driver = (either.data as Either.Right).b.driver.location
                        // Order is driver, delivery, restaurant.
                        listOfNotNull(
                            DriverMarker(driver.lat, driver.lon, iconDriver),
                            second,
                            first
                        )
                    }
                }

                PendingOrderScreenState.PendingOrderGraphic.LocationState.Points(
                    countryCode = countryCode,
                    points = markers
                )
            }
            .onStart {
                // Shows the delivery and restaurant markers before the first driver update
                // arrives.
                listOfNotNull(
                    second,
                    first
                ).let { locations ->
                    PendingOrderScreenState.PendingOrderGraphic.LocationState.Points(
                        countryCode = countryCode,
                        points = locations
                    )
                }.let { data ->
                    emit(data)
                }
            }
    }

    /**
     * Returns null for CANCELED and UNSPECIFIED, which the screen treats as leaving this order.
     */
    private fun PendingOrderInfo.mapStatusToState(): PendingOrderScreenState? {
        val base = buildBaseState()
        // Shared label for the PICKED_UP, PREPARING_ORDER and ASSIGNING_TO_DRIVER states.
        val estimated = resource.get().getString(R.string.pending_order_estimated_delivery_time)
        return when (status) {
            OrderStatus.PICKED_UP -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.StillImage(
                    R.drawable.ic_order_status_picked
                ),
                estimatedDeliveryText = estimated,
                isCompleted = false,
                showCancelButton = false
            )

            // A completed takeaway shows the pick-up label instead of the delivered label.
            OrderStatus.COMPLETED -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.StillImage(
                    if (isTakeaway) R.drawable.ic_order_status_takeaway_completed
                    else R.drawable.ic_order_status_completed
                ),
                estimatedDeliveryText = if (isTakeaway)
                    resource.get().getString(R.string.pending_order_pick_up_time)
                else
                    resource.get().getString(R.string.pending_order_delivered_time),
                isCompleted = true,
                showCancelButton = false
            )

            OrderStatus.PENDING -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.AnimatedImage(
                    stillImage = PendingOrderScreenState.PendingOrderGraphic.StillImage(
                        R.drawable.ic_pending_order_wait
                    ),
                    imageRes = R.raw.anim_merchant_accept
                ),
                estimatedDeliveryText = timeLabel(isTakeaway),
                isCompleted = false,
                showCancelButton = true
            )

            OrderStatus.UPCOMING -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.StillImage(
                    R.drawable.ic_order_status_upcoming
                ),
                estimatedDeliveryText = timeLabel(isTakeaway),
                isCompleted = false,
                showCancelButton = false
            )

            OrderStatus.PREPARING_ORDER -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.StillImage(
                    R.drawable.ic_order_status_preparing
                ),
                estimatedDeliveryText = estimated,
                isCompleted = false,
                showCancelButton = false
            )

            OrderStatus.ASSIGNING_TO_DRIVER -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.StillImage(
                    R.drawable.ic_order_status_assign_driver
                ),
                estimatedDeliveryText = estimated,
                isCompleted = false,
                showCancelButton = true
            )

            OrderStatus.CLOSED -> base.copy(
                graphic = PendingOrderScreenState.PendingOrderGraphic.AnimatedImage(
                    imageRes = R.raw.anim_restaurant_is_closed
                ),
                estimatedDeliveryText = timeLabel(isTakeaway),
                isCompleted = false,
                showCancelButton = true
            )

            OrderStatus.CANCELED, OrderStatus.UNSPECIFIED -> null
        }
    }

    /**
     * Defaults shared by every status. Each status branch overrides graphic, label, completed and
     * cancel visibility.
     */
    private fun PendingOrderInfo.buildBaseState(): PendingOrderScreenState {
        return PendingOrderScreenState(
            graphic = null,
            timeCount = timerEnd,
            showTimer = timerEnd != null,
            estimatedDeliveryText = resource.get().getString(R.string.pending_order_pick_up_time),
            estimatedDeliveryTime = estimatedDeliveryTime?.dateTimePattern(),
            showEstimatedDeliveryTime = estimatedDeliveryTime != null,
            driverName = driver?.name,
            drivePhone = driver?.phone,
            driverLicencePlate = driver?.plateNumber,
            driverPhoto = driver?.photoURL,
            showDriver = driver?.phone?.isNotEmpty() ?: false,
            steps = statusLogs.buildSteps(),
            isCompleted = false,
            showCancelButton = false
        )
    }

    /**
     * With three logs, index 0 is first and index 2 is last. A single log is both first and last.
     * No logs gives no steps.
     */
    private fun List<PendingOrderDTO.Status>.buildSteps(): List<OrderStep> {
        return mapIndexed { index, status ->
            OrderStep(
                title = status.status,
                description = status.description,
                isFirstItem = index == 0,
                isLastItem = index == lastIndex
            )
        }
    }

    // Emits the current permission state; if missing, asks for it on each refresh event and emits once granted.
    private fun locationPermissionFlow(refresh: EventFlow<Unit>): Flow<Boolean> = flow {
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        // Both coarse and fine location are required. Either one alone counts as no access.
        val hasAccess = (coarse == PackageManager.PERMISSION_GRANTED) && (fine == PackageManager.PERMISSION_GRANTED)

        emit(hasAccess)
        // When access is already granted, the flow emits true once and completes.
        if (hasAccess) return@flow

        // The refresh listener lives only as long as the permission results are being collected,
        // and both stop together.
        coroutineScope {
            refresh.onEach {
                // Permission requests are submitted on the main thread.
                withContext(Dispatchers.Main) {
                    permissionViewModel.submit(null)
                }
            }.launchIn(this)

            // Only grants pass through, so a denial emits nothing and the NoPermission state
            // stays. distinctUntilChanged drops repeated grants.
            emitAll(permissionViewModel.resultPairs.asFlow().map { it.first }.filter { it == true })
        }
    }.distinctUntilChanged()

    private fun performCancel() {
        viewModelScope.launch {
            // A failed cancel does nothing: no reload and no navigation.
            val result = repository.cancelOrder(orderId)
            if (result is Either.Right) {
                // Reloads the order before leaving for the order screen.
                resetRefresh()
                routeEvents.emit(navigateToOrderRoute())
            }
        }
    }

    private fun resetRefresh() {
        refreshTrigger.emit(0L)
    }
}
