/*
 * Acts as the app's top-level view model. It exposes several one-shot event streams for the UI to
 * collect. It also starts background observers in viewModelScope when it is constructed, and
 * registers itself with the hub dispatcher as both a session listener and a state listener,
 * undoing both registrations in onCleared. Page-view tracking and refresh requests push values
 * into the streams, while version checks return their result to a suspending caller.
 */
package com.belnoro

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.c_2
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.member.UpdateDeviceRepository
import com.evlebex.belnoro.repository.profile.ProfileRepository
import com.evlebex.belnoro.repository.region.CurrencyRepository
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.region.RegionRepository
import com.evlebex.belnoro.repository.version.VersionRepository
import com.evlebex.belnoro.tracking.communal.EventSource

import config.AppConfig

import events.emitIn

import hub.AppHub
import hub.SessionListener

import java.util.HashMap

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import listener.StateListener

import location.LocationProvider

import orders.OrderSource

import pagenames.buildScreenName

import pages.PageEvent

import pipeline.applyStep

import resources.ResourceProvider

import streams.MappedFlow

import tasks.VersionCheck

import usecase.SessionUseCase

import versioning.VersionStatus

class MainViewModel(
    val versionRepository: VersionRepository,
    val appConfig: AppConfig,
    val regionManager: RegionManager,
    val regionRepository: RegionRepository,
    val currencyRepository: CurrencyRepository,
    val updateDeviceRepository: UpdateDeviceRepository,
    val profileRepository: ProfileRepository,
    val userSession: SessionUseCase,
    val locationProvider: LocationProvider,
    private val lifecycleHub: AppHub,
    val orderSource: OrderSource,
    val sessionStore: ResourceProvider,
    val memberRefManager: MemberRefManager
) : BelnoroBaseViewModel(), SessionListener, StateListener {

    /**
     * Like the other streams here, this one has no replay and no buffer. emit suspends until every
     * current collector takes the value, and values emitted while nothing collects are lost. The
     * read-only view beside it keeps outside callers from emitting.
     */
    val pathEvents = MutableSharedFlow<HashMap<String, Any?>>()
    val pathEventsFlow: SharedFlow<HashMap<String, Any?>> = pathEvents.asSharedFlow()

    val navigationEvents = MutableSharedFlow<Any>()
    val navigationEventsFlow: SharedFlow<Any> = navigationEvents.asSharedFlow()

    val refreshEvents = MutableSharedFlow<Unit>()
    /**
     * Unlike the others, this is the same mutable instance rather than a read-only view. Anything
     * holding refreshRequests can both emit and collect on the flow that refresh() feeds.
     */
    val refreshRequests: MutableSharedFlow<Unit> = refreshEvents

    val pagePathEvents = MutableSharedFlow<PageEvent>()
    val pagePathEventsFlow: SharedFlow<PageEvent> = pagePathEvents.asSharedFlow()

    val toastEvents = MutableSharedFlow<String>()
    val toastEventsFlow: SharedFlow<String> = toastEvents.asSharedFlow()

    init {
        viewModelScope.launch { observeUserSession() }
        viewModelScope.launch { observeLocation() }
        viewModelScope.launch { observeRegion() }
        // Registers this view model for session and state callbacks from the hub
        lifecycleHub.core.dispatcher.addSessionListener(this)
        lifecycleHub.core.dispatcher.addStateListener(this)
        // Runs in viewModelScope like the other observers, so it is cancelled when the view model
        // is cleared.
        viewModelScope.launch { observePages() }
    }

    suspend fun fetchVersionStatus(): VersionStatus {
        val versions = versionRepository.getVersionInfo()
        // The fetched info goes through applyStep with a VersionCheck and then into a MappedFlow.
        // The final cast throws ClassCastException if the value produced is not a VersionStatus.
        val checked = c_2.o1(applyStep(VersionCheck(2, null), versions))
        return c_2.U1(MappedFlow(checked, 8)) as VersionStatus
    }

    fun trackPageView(item: HashMap<*, *>?, event: EventSource) {
        // Emits nothing when item is null, lacks page_path, or maps it to null. Any other value is
        // stringified, so a page_path of 42 becomes the path "42", which is passed with the event
        // source to buildScreenName.
        item?.get("page_path")?.toString()?.let { path ->
            val screenName = buildScreenName(event, path)
            pagePathEvents.emitIn(viewModelScope, PageEvent(screenName))
        }
    }

    fun refresh() {
        viewModelScope.launch { refreshEvents.emit(Unit) }
    }

    override fun onCleared() {
        // Removing both listeners stops the dispatcher from holding or calling back into this
        // cleared instance.
        lifecycleHub.core.dispatcher.removeSessionListener(this)
        lifecycleHub.core.dispatcher.removeStateListener(this)
        super.onCleared()
    }
}
