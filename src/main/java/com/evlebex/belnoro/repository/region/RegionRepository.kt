/*
 * Declares region lookups, each returning a flow: the full list, the nearest region, the current
 * info, a region by coordinates, and info observed by id.
 */
package com.evlebex.belnoro.repository.region

import android.location.Location
import collectable.CollectableFlow
import kotlinx.coroutines.flow.Flow
import result.ResultFlow

interface RegionRepository {
    fun fetchRegionList(): Flow<*>
    fun fetchNearestRegion(location: Location?, id: Long?): CollectableFlow
    fun fetchRegionInfo(): CollectableFlow
    fun fetchRegionByLatLng(
        lat: Double?,
        lng: Double?
    ): CollectableFlow
    fun observeRegionInfo(id: Long): ResultFlow
    val currentRegion : Flow<*>
}
