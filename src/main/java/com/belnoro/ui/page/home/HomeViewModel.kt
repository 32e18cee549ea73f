/*
 * Drives the home screen, holding one state flow per page section and reloading them whenever the
 * region flow emits. loadHomeData cancels the previous round and starts fresh requests: sections
 * on their own job, and cuisines, locations and promotions under one supervisor job so they are
 * cancelled together. Navigation, snackbar and reservation-time requests go out on shared flows.
 * Companion helpers reach the private flows through a passed-in instance.
 */
package com.belnoro.ui.page.home

import androidx.lifecycle.viewModelScope
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.region.RegionRepository
import com.evlebex.belnoro.tracking.communal.EventSource
import dg.toCalendar
import di.emitEvent
import dq.HomeNavigator
import fb.HomeResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ln.ResourcesManager
import lo.CacheService
import lo.HomeCache
import mc.HomeHeader
import mc.HomeHeaderAction
import mc.HomeService
import mc.HomeSettings
import mc.HomeTracker
import mc.ReservationTimeRequest
import qc.HomeMapper
import qc.LoadingState
import qc.UiState

class HomeViewModel(
    private val homeService: HomeService,
    private val homeResources: HomeResources,
    private val regionRepository: RegionRepository,
    private val stringProvider: ResourcesManager,
    cacheService: CacheService,
    private val memberManager: MemberRefManager,
    private val homeCache: HomeCache,
    private val homeMapper: HomeMapper,
    private val homeTracker: HomeTracker,
    private val homeSettings: HomeSettings,
    private val regionManager: RegionManager,
    private val homeNavigator: HomeNavigator
) : BelnoroBaseViewModel() {

    /**
     * Starts with a header of empty texts and two header actions, so the banner area has a value
     * before any data arrives.
     */
    private val _banners = MutableStateFlow<HomeHeader?>(
        HomeHeader(
            "",
            HomeHeaderAction(this, 1),
            "",
            HomeHeaderAction(this, 2)
        )
    )
    val banners: StateFlow<HomeHeader?> = _banners

    private val _featured = MutableStateFlow<FeaturedUIModel?>(null)
    val featured: StateFlow<FeaturedUIModel?> = _featured

    private val _sections = MutableStateFlow<List<HomeSectionUIModel>>(emptyList())
    val sections: StateFlow<List<HomeSectionUIModel>> = _sections

    private val _cuisines = MutableStateFlow<List<CuisineUIModel>>(emptyList())
    val cuisines: StateFlow<List<CuisineUIModel>> = _cuisines

    /**
     * Locations and regions begin in LoadingState until a request replaces the value.
     */
    private val _locations = MutableStateFlow<UiState<List<LocationUIModel>>>(LoadingState)
    val locations: StateFlow<UiState<List<LocationUIModel>>> = _locations

    private val _regions = MutableStateFlow<UiState<List<RegionUIModel>>>(LoadingState)
    val regions: StateFlow<UiState<List<RegionUIModel>>> = _regions

    private val _promotions = MutableStateFlow<List<PromotionUIModel>>(emptyList())
    val promotions: StateFlow<List<PromotionUIModel>> = _promotions

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    private val _bookmarks = MutableStateFlow<List<RestaurantBookmarkUIModel>>(
        emptyList()
    )
    val bookmarks: StateFlow<List<RestaurantBookmarkUIModel>> = _bookmarks

    private val _loading = MutableStateFlow<UiState<Unit>>(LoadingState)
    val loading = _loading

    private val _timeSlotEvents = MutableSharedFlow<ReservationTimeRequest>()
    val timeSlotFlow = _timeSlotEvents.asSharedFlow()

    private val _navigationEvents = MutableSharedFlow<HomeNavigationEvent>()
    val navigationFlow = _navigationEvents.asSharedFlow()

    private val _snackEvents = MutableSharedFlow<HomeSnackEvent>()
    val snackFlow = _snackEvents.asSharedFlow()

    /**
     * Job of the latest sections request; cancelled at the start of the next loadHomeData.
     */
    private var loadJob: Job? = null

    /**
     * Parent of the latest cuisines, locations and promotions requests.
     */
    private var requestsJob: Job? = null

    init {
        // Every region emission triggers a full reload.
        viewModelScope.launch {
            regionManager.regionFlow.collect { loadHomeData() }
        }
    }

    /**
     * 中斷舊請求後重新載入首頁資料
     */
    fun loadHomeData() {
        // The sections request is tracked in loadJob. The cuisines, locations and promotions
        // launches share requestsJob, so each call cancels the previous ones.
        loadJob?.cancel()
        requestsJob?.cancel()
        // Parented to the scope's job, so clearing the view model cancels it too, while as a
        // supervisor it lets the other two requests keep running when one fails.
        val requests = SupervisorJob(viewModelScope.coroutineContext[Job])
        requestsJob = requests
        loadJob = viewModelScope.launchInViewModelScope {
            _sections.value = homeMapper.mapSections(homeService.getHomeSections())
        }
        viewModelScope.launch(requests) {
            _cuisines.value = homeService.getCuisines()
        }
        viewModelScope.launch(requests) {
            _locations.value = regionRepository.getLocations()
        }
        viewModelScope.launch(requests) {
            _promotions.value = homeService.getPromotions()
        }
    }

    companion object {
        @JvmStatic
        fun submitReservationTime(
            vm: HomeViewModel,
            productId: Long,
            targetDate: String?,
            source: EventSource
        ) {
            try {
                // A null date string gives a null time; otherwise the Calendar's instant is
                // converted in the Calendar's own time zone rather than the device default.
                val targetLocalDateTime = targetDate?.toCalendar()?.let { target ->
                    target.toInstant()
                        .atZone(target.timeZone.toZoneId())
                        .toLocalDateTime()
                }
                emitEvent(
                    vm._timeSlotEvents,
                    vm.viewModelScope,
                    ReservationTimeRequest(productId, targetLocalDateTime, source)
                )
            } catch (e: Throwable) {
                // Any failure, including one from toCalendar, is reported as its message on the
                // base view model's events flow, or an empty string when the throwable has no
                // message.
                emitEvent(vm.events, vm.viewModelScope, e.message.orEmpty())
            }
        }

        @JvmStatic
        fun adjustPartySize(source: EventSource, productType: Int, partySize: Int?): Int {
            // Example: Cuisine with productType 3 returns 3; any source other than Cuisine or
            // Location returns 3 * 2 = 6.
            return when (source) {
                EventSource.Cuisine -> productType

                // Location: null partySize gives 0; a size of 6 or less doubles productType; above
                // 6, odd productType 7 gives 6 / 2 * 2 + 1 = 7 and even 8 gives 8 / 2 * 2 = 8.
                EventSource.Location -> when {
                    partySize == null -> 0
                    partySize > 6 -> if (productType % 2 != 0) {
                        (productType - 1) / 2 * 2 + 1
                    } else {
                        productType / 2 * 2
                    }
                    else -> productType * 2
                }

                else -> productType * 2
            }
        }
    }

}
