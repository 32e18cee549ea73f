/*
 * Drives a restaurant branch detail screen: it reads the branch id, pid, pax, date-time and event
 * source from the saved state, starts the initial load and startup tasks, and exposes UI state
 * plus one-shot dialog, navigation and action events as flows. Task objects run as coroutine
 * bodies in viewModelScope and call back into this class, for example fetchBranch, handleError or
 * setPid. Booking goes through the pax, booking sheet and slot selection flows. A guest's reserve
 * or other action is parked in pendingAction, the login screen is opened, and onSubmit replays it
 * once. Once branch is set, analytics helpers turn it into tracking properties and platform
 * events.
 */
package com.belnoro.ui.page.restaurant.detail

import android.text.format.DateFormat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import aq.BranchFlagProperties
import aq.BranchProperties
import aq.TrackingProperties
import aq.TrackingPropertiesImpl
import bq.AnalyticsEvent
import bq.AnalyticsPlatform
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.data.Branch
import com.evlebex.belnoro.repository.CurrencyManager
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.RestaurantRepository
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.tracking.communal.EventSource
import dg.emitError
import di.emitIn
import dq.BookingAnalytics
import dq.LoginAnalytics
import dq.RestaurantAnalytics
import fc.ResourceProvider
import ge.toLocale
import hd.BranchLoadTask
import hd.BranchRefreshTask
import hd.DetailCallback
import hd.InitialLoadTask
import hd.OpenLogin
import hd.PendingAction
import hd.PendingActionTask
import hd.PendingCallback
import hd.PendingRefresh
import hd.PendingReserve
import hd.ReserveTask
import hd.RestaurantDetailException
import hd.RestaurantDetailUiState
import hd.SlotRefreshTask
import hd.StartupTask
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import ln.ScreenTracker
import lo.BookingTracker
import lo.DetailTracker
import pn.ApiException
import qb.PickerSlotHandler
import sd.BranchQueryCall
import sd.ErrorDialogEvent
import sd.SlotPickerEvent
import td.AvailabilityUseCase
import td.BookingSheet
import td.BookingUseCase
import td.BranchInfoUseCase
import td.BranchQuery
import td.BranchUseCase
import td.PaxSelection
import td.PromotionUseCase
import td.RequestParams
import td.RestaurantUseCase
import td.SlotSelection
import xb.PickerConfirmHandler
import yd.EventLogger
import zp.EventTracker

/**
 * Every dependency is a public val, so the task and handler objects given this instance can reach
 * the use cases, trackers and managers directly.
 */
class RestaurantDetailViewModel(
    val repository: RestaurantRepository,
    val branchUseCase: BranchUseCase,
    val restaurantUseCase: RestaurantUseCase,
    val bookingUseCase: BookingUseCase,
    val availabilityUseCase: AvailabilityUseCase,
    val promotionUseCase: PromotionUseCase,
    val savedState: SavedStateHandle,
    val resourceProvider: ResourceProvider,
    val memberManager: MemberRefManager,
    val screenTracker: ScreenTracker,
    val bookingTracker: BookingTracker,
    val detailTracker: DetailTracker,
    val eventLogger: EventLogger,
    val regionManager: RegionManager,
    val currencyManager: CurrencyManager,
    val localeManager: LocaleManager,
    val trackingProperties: TrackingProperties,
    val eventTracker: EventTracker,
    val branchInfoUseCase: BranchInfoUseCase,
    val restaurantAnalytics: RestaurantAnalytics,
    val bookingAnalytics: BookingAnalytics,
    val loginAnalytics: LoginAnalytics
) : BelnoroBaseViewModel() {
    /**
     * Must be assigned before trackBranchViewed, trackViewItem or the Branch extensions run.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var branch: Branch
    /**
     * Missing keys fall back to 0 for bid and -1 for pid. The other values stay null.
     */
    private val bid: Long = savedState["bid"] ?: 0L
    /**
     * A var because setPid can replace it later. fetchBranch reads it at call time, so the next
     * query uses the new value.
     */
    private var pid: Long = savedState["pid"] ?: -1L
    private val pax: Int? = savedState["pax"]
    private val dateTime: LocalDateTime? = savedState["datetime"]
    private val eventSource: EventSource? = savedState["eventSource"]
    private val eventSourceFormLink: String? = savedState["eventSource_form_link"]

    val mutableUiState = MutableStateFlow(RestaurantDetailUiState())
    val uiState: StateFlow<RestaurantDetailUiState> = mutableUiState.asStateFlow()

    /**
     * Dialog, navigation and action flows have no replay. An emit made while nothing collects is
     * dropped rather than queued.
     */
    val mutableDialogEvent = MutableSharedFlow<Any>()
    val dialogEvent: SharedFlow<Any> = mutableDialogEvent.asSharedFlow()

    val paxSelection = MutableStateFlow<PaxSelection?>(null)
    val bookingSheet = MutableStateFlow<BookingSheet?>(null)
    val slotSelection = MutableStateFlow<SlotSelection?>(null)
    /**
     * Starts at 0, so the first entry counts as selected until something writes a new index.
     */
    val selectedIndex = MutableStateFlow(0)

    val mutableNavigationEvent = MutableSharedFlow<Any>()
    val navigationEvent: SharedFlow<Any> = mutableNavigationEvent.asSharedFlow()

    // Action to resume once the guest has logged in
    val pendingAction = MutableStateFlow<PendingAction?>(null)

    val mutableActionEvent = MutableSharedFlow<Any>()
    val actionEvent: SharedFlow<Any> = mutableActionEvent.asSharedFlow()

    /**
     * Built once, when the instance is created. The "MMMdd" skeleton lets Android order the short
     * month and the two-digit day for the current locale. A later locale change is not picked up.
     */
    val dateFormatter: DateTimeFormatter = run {
        val locale = localeManager.toLocale()
        DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(locale, "MMMdd"),
            locale
        )
    }

    /**
     * Both tasks start at once on the Default dispatcher with no ordering between them.
     * InitialLoadTask is given the bid from saved state.
     */
    init {
        viewModelScope.launch(Dispatchers.Default, block = InitialLoadTask(this, bid, null))
        viewModelScope.launch(Dispatchers.Default, block = StartupTask(this, null))
    }

    /**
     * runCatching wraps the executor's result in a Result, so a thrown exception comes back as a
     * failure value instead of propagating to the caller.
     */
    suspend fun fetchBranch(restaurantId: Int) = runCatching {
        restaurantUseCase.executor.execute(
            BranchQueryCall(1, BranchQuery(restaurantId, bid, pid), restaurantUseCase)
        )
    }

    /**
     * Runs on Dispatchers.Default.
     */
    fun loadBranch(restaurantId: Long) {
        viewModelScope.launch(Dispatchers.Default, block = BranchLoadTask(this, restaurantId, null))
    }

    /**
     * Unlike loadBranch, no dispatcher is given, so this runs on viewModelScope's own main-thread
     * dispatcher.
     */
    fun refreshBranch(restaurantId: Long) {
        viewModelScope.launch(block = BranchRefreshTask(this, restaurantId, null))
    }

    suspend fun handleError(e: Throwable) {
        // An ApiException with code 16, or any RestaurantDetailException, shows an error dialog
        // whose callback points back here. Every other throwable goes to the shared emitError
        // path.
        if ((e is ApiException && e.code == 16) || e is RestaurantDetailException) {
            mutableDialogEvent.emitIn(viewModelScope, ErrorDialogEvent(DetailCallback(this, 4)))
            return
        }
        emitError(e, errors)
    }

    /**
     * Writes branch and region data into the tracking property holders. A holder that currently
     * holds null is skipped.
     */
    fun trackBranchViewed() {
        // Needs the injected TrackingProperties to be a TrackingPropertiesImpl; any other
        // implementation makes this cast throw.
        val branchProperties = (trackingProperties as TrackingPropertiesImpl).branchEntry.holder.get()
        if (branchProperties != null) {
            val branchId = branch.id
            val branchName = branch.name
            val restaurantId = branch.restaurantId
            val restaurantName = branch.restaurantName
            val regionId = regionManager.getCurrentRegion()?.id
            val regionName = regionManager.getCurrentRegion()?.name
            val area = branch.area
            val categoryId = branch.categories?.firstOrNull()?.id
            val categoryName = branch.categories?.firstOrNull()?.name
            val priceRange = branch.priceRange
            val tagNames = branch.tags?.map { it.name }
            val tagIds = branch.tags?.map { it.id }
            // Each pair is made only when its value is non-null, and filterNotNull drops the rest.
            // So a branch with no tags writes neither TAG_NAMES nor TAG_IDS, and any older values
            // under those keys are left as they were.
            branchProperties.properties().putAll(
                arrayOf(
                    branchId?.let { BranchProperties.BRANCH_ID to it.toLong() },
                    branchName?.let { BranchProperties.BRANCH_NAME to it },
                    restaurantId?.let { BranchProperties.RESTAURANT_ID to it.toLong() },
                    restaurantName?.let { BranchProperties.RESTAURANT_NAME to it },
                    regionId?.let { BranchProperties.REGION_ID to it.toLong() },
                    regionName?.let { BranchProperties.REGION_NAME to it },
                    area?.let { BranchProperties.AREA to it },
                    categoryId?.let { BranchProperties.CATEGORY_ID to it.toLong() },
                    categoryName?.let { BranchProperties.CATEGORY_NAME to it },
                    priceRange?.let { BranchProperties.PRICE_RANGE to it.toInt() },
                    tagNames?.let { BranchProperties.TAG_NAMES to it },
                    tagIds?.let { BranchProperties.TAG_IDS to it }
                ).filterNotNull().toTypedArray()
            )
        }
        // The promoted flag is always written, with a null isPromoted stored as false.
        val flagProperties = (trackingProperties as TrackingPropertiesImpl).flagEntry.holder.get()
        if (flagProperties != null) {
            flagProperties.properties().putAll(
                arrayOf(BranchFlagProperties.IS_PROMOTED to (branch.isPromoted ?: false))
            )
        }
    }

    /**
     * Writing to savedState as well as the field keeps the new pid if the process is recreated,
     * since the field is read from that key on construction.
     */
    fun setPid(value: Long) {
        savedState["pid"] = value
        pid = value
    }

    /**
     * Sends the same view as three events, each to exactly one platform. The Kochava event carries
     * no parameters.
     */
    fun trackViewItem() {
        val itemParams = branch.toViewItemParams()
        val facebookParams = branch.toFacebookParams()
        val tracker = restaurantAnalytics.tracker
        tracker.track(AnalyticsEvent("view_item", itemParams), setOf(AnalyticsPlatform.FIREBASE))
        tracker.track(
            AnalyticsEvent("fb_mobile_content_view", facebookParams),
            setOf(AnalyticsPlatform.FACEBOOK)
        )
        tracker.track(AnalyticsEvent("Restaurant Detail Viewed", emptyMap()), setOf(AnalyticsPlatform.KOCHAVA))
    }

    suspend fun loadRestaurant(
        branchId: Int,
        restaurantCoordinates: MutableStateFlow<Any?>,
        additionalRequestParams: RequestParams
    ) {
        // The sheet's selection, dates, times and selected date are handed to the picker event.
        // The picker's slot handler gets the sheet itself.
        val sheet = bookingUseCase.createSheet(additionalRequestParams, restaurantCoordinates)
        // A fresh loading flag per picker. The confirm handler holds the writable flow, and the
        // dialog only gets the read-only view.
        val loading = MutableStateFlow(false)
        mutableDialogEvent.emit(
            SlotPickerEvent(
                branchId,
                sheet.selection.asStateFlow(),
                loading.asStateFlow(),
                sheet.dates,
                sheet.times,
                sheet.selectedDate,
                paxSelection.value?.options ?: emptyList(),
                localeManager.toLocale(),
                PickerConfirmHandler(this, loading, restaurantCoordinates, branchId, additionalRequestParams),
                PickerSlotHandler(sheet, this, branchId, 3)
            )
        )
    }

    /**
     * Sends placeholders when nothing is chosen. With no pax picked the count is -1, and with no
     * sheet an empty new selection flow is passed, so the task always gets a non-null flow.
     */
    fun refreshRequest() {
        val count = paxSelection.value?.selected?.value?.count ?: -1
        val selection = bookingSheet.value?.selection ?: MutableStateFlow<Any?>(null)
        viewModelScope.launch(Dispatchers.Default, block = SlotRefreshTask(this, count, selection, null))
    }

    /**
     * A guest cannot reserve. PendingReserve is stored, the login screen is requested, and
     * onSubmit calls this again after login.
     */
    fun onReserve() {
        if (memberManager.isGuest) {
            val pending = PendingReserve
            pendingAction.value = pending
            mutableNavigationEvent.emitIn(viewModelScope, OpenLogin)
            return
        }

        // A logged-in member with no pax selection or no selected slot gets a silent no-op.
        val selected = paxSelection.value?.selected?.value ?: return
        val slot = slotSelection.value?.selectedSlot ?: return

        viewModelScope.launch(Dispatchers.Default, block = ReserveTask(this, slot, selected.count, null))
    }

    fun onSubmit() {
        // While still a guest, the pending action is left in place for a later attempt.
        if (memberManager.isGuest) return
        // getAndUpdate takes the action and clears it in one atomic step, so two quick onSubmit
        // calls cannot run it twice. For example, PendingReserve re-enters onReserve, which now
        // passes the guest check.
        when (val state = pendingAction.getAndUpdate { null }) {
            PendingReserve -> {
                onReserve()
            }
            is PendingCallback -> {
                state.action.invoke()
            }
            is PendingRefresh -> {
                viewModelScope.launch(block = PendingActionTask(this, null))
            }
            else -> {}
        }
    }

    /**
     * linkedMapOf keeps this key order in the event. Missing data falls back to an empty name,
     * category id 0L, price range 0 and an empty region id. Price, currency and value are always
     * 0, the empty string and 0.
     */
    private fun Branch.toViewItemParams(): LinkedHashMap<String, Any?> {
        val itemId = id.toString()
        val itemName = name ?: ""
        val itemCategory = categories?.firstOrNull()?.id ?: 0L
        val priceRange = this.priceRange ?: 0
        val price = 0
        val regionId = regionManager.getCurrentRegionId()?.toString() ?: ""
        val currency = ""
        val value = 0

        return linkedMapOf(
            "item_id" to itemId,
            "item_name" to itemName,
            "item_category" to itemCategory,
            "price_range" to priceRange,
            "price" to price,
            "region_id" to regionId,
            "currency" to currency,
            "value" to value,
        )
    }

    /**
     * Same fallbacks as toViewItemParams, under Facebook's parameter names, with the content type
     * fixed to "product".
     */
    private fun Branch.toFacebookParams(): LinkedHashMap<String, Any?> {
        val contentId = id.toString()
        val contentName = name ?: ""
        val category = categories?.firstOrNull()?.id ?: 0L
        val priceRange = this.priceRange ?: 0
        val regionId = regionManager.getCurrentRegionId()?.toString() ?: ""
        val currency = ""
        val value = 0

        return linkedMapOf(
            "fb_content_type" to "product",
            "fb_content_id" to contentId,
            "fb_content_name" to contentName,
            "fb_category" to category,
            "fb_PriceRange" to priceRange,
            "fb_regionid" to regionId,
            "fb_currency" to currency,
            "_valueToSum" to value,
        )
    }
}
