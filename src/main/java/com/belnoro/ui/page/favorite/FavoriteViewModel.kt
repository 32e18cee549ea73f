/*
 * Exposes the favorites screen's state: a paged restaurant list plus message and loading event
 * streams. Each stream is a private mutable flow published through a read-only view, so only this
 * class can push values.
 */
package com.belnoro.ui.page.favorite

import androidx.paging.PagingData
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.RestaurantRepository
import com.evlebex.belnoro.repository.region.RegionManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import lo.FavoriteRepository
import mc.FavoriteTracker
import qc.FavoriteSync
import yd.FavoriteService

class FavoriteViewModel(
    private val regionManager: RegionManager,
    private val favoriteService: FavoriteService,
    private val favoriteRepository: FavoriteRepository,
    private val favoriteSync: FavoriteSync,
    private val restaurantRepository: RestaurantRepository,
    private val favoriteTracker: FavoriteTracker
) : BelnoroBaseViewModel() {

    /**
     * Starts as empty paging data, so the list renders nothing until a real PagingData is
     * assigned.
     */
    private val _favorites = MutableStateFlow(
        PagingData.empty<RestaurantUIModel>()
    )
    val favorites: StateFlow<PagingData<RestaurantUIModel>> = _favorites.asStateFlow()

    /**
     * No replay: messages and loading events emitted with no collector are dropped.
     */
    private val _messages = MutableSharedFlow<FavoriteMessage>()
    val messageFlow = _messages.asSharedFlow()

    private val _loadingEvents = MutableSharedFlow<FavoriteLoadingEvent>()
    val loadingFlow = _loadingEvents.asSharedFlow()
}
