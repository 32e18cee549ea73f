/*
 * Holds the region list for a region selection screen as a state flow that starts empty and is
 * filled by loadRegions, which is launched on the Default dispatcher as soon as the view model is
 * built. One-off events and request statuses go out through two shared flows with no replay, so
 * only collectors active at emission time receive them.
 */
package com.belnoro.ui.page.region

import androidx.lifecycle.viewModelScope
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.StaticPrefManager
import com.evlebex.belnoro.repository.region.Region
import com.evlebex.belnoro.repository.region.RegionManager
import com.evlebex.belnoro.repository.region.RegionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import regionhelper.RegionHelper
import session.SessionHelper
import tracking.EventTracker

class RegionSelectionViewModel(
    private val prefManager: StaticPrefManager,
    private val eventTracker: EventTracker,
    private val regionRepository: RegionRepository,
    private val sessionHelper: SessionHelper,
    private val regionManager: RegionManager,
    private val regionHelper: RegionHelper
) : BelnoroBaseViewModel() {

    /**
     * Has no initial value, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedRegion: Region
    private val _regionsState = MutableStateFlow<List<Region>>(emptyList())
    val regionsStateFlow = _regionsState.asStateFlow()

    private val _eventsChannel = MutableSharedFlow<Event>()
    val eventsFlow = _eventsChannel.asSharedFlow()

    private val _messagesChannel = MutableSharedFlow<RequestStatus>()
    val messagesFlow = _messagesChannel.asSharedFlow()

    init {
        // Runs off the main thread, and until the list is updated, collectors see the empty
        // initial list.
        viewModelScope.launch(Dispatchers.Default) { loadRegions() }
    }
}
