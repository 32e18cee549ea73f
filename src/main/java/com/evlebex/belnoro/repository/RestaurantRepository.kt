/*
 * Declares the restaurant data operations: listings, detail, menu, offers, reservations,
 * favourites and map search. Every method except fetchMapListProducts returns a Flow of a nullable
 * response, so callers collect the results and must handle null.
 */
package com.evlebex.belnoro.repository

import android.location.Location
import com.evlebex.belnoro.data.maplist.MapListProductLists
import com.evlebex.belnoro.data.maplist.MapListRequest
import kotlinx.coroutines.flow.Flow

interface RestaurantRepository {

    fun loadRecommendations(regionId: Int): Flow<PagedListBase?>

    fun loadBanners(regionId: Int): Flow<PagedListBase?>

    fun loadCuisines(regionId: Int): Flow<PagedListBase?>

    fun searchNearby(page: Int, lat: Double?, lng: Double?): Flow<PagedListBase?>

    fun loadRestaurant(restaurantId: Long): Flow<RestaurantInfoRes?>

    fun setFavoriteStatus(restaurantId: Long, isFavorite: Boolean): Flow<GeneralRes?>

    fun loadRestaurantDetail(restaurantId: Long, regionId: Long): Flow<RestaurantDetailInfoRes?>

    /**
     * Takes an Int restaurant ID, unlike the Long used by the other restaurant lookups.
     */
    fun loadReservations(restaurantId: Int, year: Long, month: Long): Flow<ReservationInfoRes?>

    fun loadMenu(restaurantId: Long): Flow<RestaurantMenuInfoRes?>

    fun loadOffers(restaurantId: Long): Flow<PagedListBase?>

    fun loadRestaurantsNearLocation(
        cuisineId: Long,
        location: Location
    ): Flow<PagedListBase?>

    fun searchMapList(requestBody: MapListRequest) : Flow<MapListProduct?>
    /**
     * Returns its result directly instead of through a Flow, and its type is non-null.
     */
    fun fetchMapListProducts(requestBody: MapListRequest): MapListProductLists
}
