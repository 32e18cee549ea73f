/*
 * Combines caller filters with the current region before calling MapListApiService. Each method
 * maps the RegionRepository region flow, fills in missing region values, sends the request and
 * passes the raw response through ResponseMapper. flowOn runs this on Dispatchers.IO, and first()
 * keeps only the first region emitted, so each call makes one request.
 */
package com.evlebex.belnoro.repository.maplist

import com.evlebex.belnoro.api.MapListApiService
import com.evlebex.belnoro.data.maplist.VisibleRect
import com.evlebex.belnoro.repository.region.RegionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mapper.ResponseMapper

class MapListRepositoryImpl(
    private val apiService: MapListApiService,
    private val regionRepository: RegionRepository
) : MapListRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * An explicit regionId wins over the current region's id, with 0 when both are missing; for
     * example, a null regionId with a region id of 12 sends 12.
     */
    override suspend fun fetchRestaurantCount(
        regionId: Int?,
        genreId: Int?,
        limit: Int?,
        latitude: Double?,
        longitude: Double?,
        visibleRect: VisibleRect?,
        radius: Float?,
        minRating: Float?,
        keyword: String?,
        cuisine: String?,
        area: String?,
        date: String?,
        partySize: Int?,
        budget: Float?,
        sortKey: String?,
        sortOrder: String?,
        timeSlot: String?,
        category: String?,
        rating: Float?
    ): Any? = regionRepository.getCurrentRegion().map { region ->
        val resolvedRegionId = regionId ?: region?.regionId?.toInt() ?: 0
        // The rectangle is sent as the toString text of its nested list, and a null rectangle
        // sends null.
        val visibleRectParam = visibleRect?.toNestedList()?.toString()

        // Bỏ currencyId khi vùng hiện tại không có hoặc bằng -1.
        val currencyId = region?.currencyId?.takeIf { it != -1 }

        // currencyId is the only argument not taken from the caller, and every filter passes
        // through unchanged.
        val response = apiService.getRestaurantCount(
            regionId = resolvedRegionId,
            genreId = genreId,
            limit = limit,
            latitude = latitude,
            longitude = longitude,
            visibleRect = visibleRectParam,
            currencyId = currencyId,
            radius = radius,
            minRating = minRating,
            keyword = keyword,
            cuisine = cuisine,
            area = area,
            date = date,
            partySize = partySize,
            budget = budget,
            sortKey = sortKey,
            sortOrder = sortOrder,
            timeSlot = timeSlot,
            category = category,
            rating = rating
        )
        ResponseMapper.map(response)
    }.flowOn(dispatcher).first()

    /**
     * Here -1, not null, asks for the default, because both IDs are unwrapped with !!.
     */
    override suspend fun fetchProductFilters(
        regionId: Int?,
        genreId: Int?,
        limit: Int?,
        isOpen: Boolean?
    ): Any? = regionRepository.getCurrentRegion().map { region ->
        // -1 nghĩa là dùng vùng hiện tại, mặc định 27 khi không có.
        val resolvedRegionId = if (regionId != -1) regionId!! else region?.regionId?.toInt() ?: 27
        // For example, regionId 5 sends 5, and regionId -1 with a null region sends 27; genreId -1
        // sends no genre.
        val resolvedGenreId = if (genreId!! == -1) null else genreId

        // category is always sent as null here.
        val response = apiService.getFilters(
            regionId = resolvedRegionId,
            genreId = resolvedGenreId,
            limit = limit,
            category = null,
            isOpen = isOpen
        )
        ResponseMapper.map(response)
    }.flowOn(dispatcher).first()
}
