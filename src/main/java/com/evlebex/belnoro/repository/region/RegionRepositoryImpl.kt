/*
 * Resolves and stores the user's region through a RegionManager cache and RegionService calls, and
 * returns each result as a cold Flow. The region list is read from the manager or fetched and
 * cached. The chosen region id is written to the manager and sent to the service as the favorite
 * region. Calls that depend on the region read the current id first and fail the flow when none is
 * set, and network work runs on the IO dispatcher through flowOn.
 */
package com.evlebex.belnoro.repository.region

import android.location.Location
import com.evlebex.belnoro.api.RegionService
import com.evlebex.belnoro.data.GetBranchData
import com.evlebex.belnoro.repository.logic.apiFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RegionRepositoryImpl(
    private val regionManager: RegionManager,
    private val regionService: RegionService
) : RegionRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun automaticallyUpdateRegionIfNeed(location: Location?, regionId: Long?): Flow<Unit> {
        // An already chosen region is never overridden automatically, so the flow completes at
        // once without touching the list.
        if (regionManager.currentRegionId != null) {
            return flowOf(Unit)
        }
        return getRegionListOrFetch().flatMapConcat { regionList ->
            val region = location?.let { nearestRegion(it, regionList) }
            // Prefer the nearest region when it is close enough, else fall back to the given region id
            when {
                // The nearest region wins only when its distance is below 30000 in the units
                // distanceToRegion returns. For example, 12000 sets that region as the favorite,
                // while 45000 falls through to the regionId branch.
                location != null && region != null && distanceToRegion(location, region) < 30000f -> {
                    startUpdateUserRegion(region.regionId)
                }
                regionId != null -> updateRegionFromList(regionId, regionList.orEmpty())
                else -> flowOf(Unit)
            }
        }
    }

    private fun nearestRegion(location: Location, regionList: List<Region>?): Region? {
        val list = regionList ?: return null
        // An empty list also yields null here, which sends the caller to its fallback branch.
        return list.minByOrNull { distanceToRegion(location, it) }
    }

    override fun getRegionPopularProductList(lat: Double?, lng: Double?): Flow<Result<GetBranchData>> {
        val pre = flow {
            val regionId = regionManager.currentRegionId
                ?: throw Throwable("Get local region failed")
            emit(regionId)
        }.flowOn(dispatcher)
        return pre.flatMapConcat { regionId ->
            apiFlow { regionService.getPopularBranches(regionId, lat, lng) }
        }.flowOn(dispatcher)
    }

    override fun getRegionInfo(): Flow<Result<RegionInfoRes>> {
        val pre = flow {
            val regionId = regionManager.currentRegionId
                ?: throw Throwable("Get local region failed")
            emit(regionId)
        }.flowOn(dispatcher)
        return pre.flatMapConcat { regionId ->
            apiFlow { regionService.getRegionInfo(regionId) }
        }.onEach {
            // Only a successful, non-null response replaces the cached region info; failures leave
            // the old value.
            it.onSuccess { res ->
                res?.also { info ->
                    regionManager.currentRegionInfoRes = info
                }
            }
        }.flowOn(dispatcher)
    }

    override fun fetchRegionList(): Flow<List<Region>?> {
        return apiFlow { regionService.getRegions() }.flowOn(dispatcher).map { r ->
            r.onSuccess { data ->
                val list = data?.list
                // Null or empty lists are not cached, so the next getRegionListOrFetch fetches
                // again. A failed call emits null.
                if (!list.isNullOrEmpty()) {
                    regionManager.regionList = list
                }
            }.getOrNull()?.list
        }
    }

    override fun manuallyUpdateRegion(regionId: Long): Flow<Unit> {
        return getRegionListOrFetch().flatMapConcat {
            updateRegionFromList(regionId, it.orEmpty())
        }
    }

    private fun getRegionListOrFetch(): Flow<List<Region>?> {
        val regionList = regionManager.regionList
        if (regionList.isNullOrEmpty()) {
            return fetchRegionList()
        }
        return flowOf(regionManager.regionList)
    }

    override fun getCurrentRegion(): Flow<Region?> {
        return getRegionListOrFetch().map { regionList ->
            regionList?.find { it.regionId == regionManager.currentRegionId && it.regionId != null }
        }
    }

    private fun startUpdateUserRegion(regionId: Long?): Flow<Unit> {
        regionId ?: return flowOf(Unit)
        val favoriteRegionFlow = apiFlow {
            // The id is stored before the service call and is not reset afterwards, so it stays
            // even if setFavoriteRegion fails.
            regionManager.currentRegionId = regionId
            regionService.setFavoriteRegion(regionId)
        }
        return favoriteRegionFlow.flowOn(dispatcher).map { Unit }
    }

    private fun updateRegionFromList(regionId: Long, regionList: List<Region>): Flow<Unit> {
        if (regionId == regionManager.currentRegionId) {
            return flowOf(Unit)
        }
        val region = regionList.find { it.regionId == regionId }
        // Unknown ids and regions whose onboard status is not On are ignored, and the flow just
        // emits Unit.
        if (region != null && region.onboard == OnboardStatus.On) {
            return startUpdateUserRegion(region.regionId)
        }
        return flowOf(Unit)
    }
}
