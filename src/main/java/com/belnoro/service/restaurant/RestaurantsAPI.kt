/*
 * Declares the Retrofit endpoints for restaurant lists, counts, categories, detail, ratings,
 * feedback, time slots and recommended menus. Each method only builds a Call, and the request goes
 * out when the caller executes or enqueues it. The returned DTO is produced by whatever converter
 * the Retrofit instance was built with. A null @Query argument is dropped from the URL. A List
 * argument becomes one key=value pair per element, so filters the caller leaves null are simply
 * not sent.
 */
package com.belnoro.service.restaurant

import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.core.model.api.api.RestaurantDetail
import com.belnoro.core.model.api.api.RestaurantsFilterCountDTO
import com.belnoro.core.model.api.api.TimeSlotsDTO
import com.belnoro.model.api.FeaturedCategoryListDTO
import com.belnoro.model.api.FeedbackDTO
import com.belnoro.model.api.HomeBannerDTO
import com.belnoro.model.api.RatingDTO
import com.belnoro.model.api.RecommendedMenu
import com.belnoro.model.api.RestaurantCategoryDTO
import com.belnoro.model.api.RestaurantCategoryListDTO
import com.belnoro.model.api.RestaurantViewCount
import com.belnoro.model.api.RestaurantsAtoZ
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths starting with / resolve from the host root and ignore any path in the base URL, while the
 * few without it, such as home_banners, are appended to the base URL. Keep each prefix as it is
 * when editing.
 */
interface RestaurantsAPI {
    /**
     * Unlike getRestaurantCategoriesByType, this takes no paging or type filter and uses a
     * base-relative path.
     */
    @GET("cities/{city_id}/category_panels")
    fun getRestaurantCategories(
            @Path("city_id") cityId: Long
    ): Call<List<RestaurantCategoryDTO>>

    /**
     * Cache-Control: no-store asks caches not to keep the count. The cuisine key here is spelled
     * cuisineIDs, while the category count uses cuisineIds, and the server receives these exact
     * names. For example, cuisineIds [3, 4] with pax 2 adds cuisineIDs=3&cuisineIDs=4&pax=2.
     */
    @Headers("Cache-Control: no-store")
    @GET("/api/v2_1/cities/{city_id}/restaurants/count")
    fun getRestaurantsFilterCount(
            @Path("city_id") cityId: Long,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("pax") pax: Int?,
            @Query("cuisineIDs") cuisineIds: List<Long>?,
            @Query("areaIds") areaIds: List<Long>?,
            @Query("neighborhoodIds") neighborhoodIds: List<Long>?,
            @Query("discount_gte") discountGte: Int?,
            @Query("averagePrice_gt") minAverageSpentAmount: Int?,
            @Query("averagePrice_lt") maxAverageSpentAmount: Int?,
            @Query("isHalalFriendly") isHalalFriendly: Boolean?,
            @Query("dateTime") dateTime: String?,
            @Query("radiusMeter") radiusMeter: Int?,
            @Query("search") search: String? = null,
            @Query("sessionId") sessionId: Int? = null
    ): Call<RestaurantsFilterCountDTO>

    /**
     * Retrofit rejects a null path value, so a non-null panel id must be passed despite the Long?
     * type. Every filter defaults to null and is then omitted. A call with only cityId and
     * coordinates therefore sends just cityId, lat and lon after platform=android.
     */
    @Headers("Cache-Control: no-store")
    @GET("/api/v2_2/category_panels/{category_panel_id}/restaurants/count?platform=android")
    fun getCategoryRestaurantsFilterCount(
            @Path("category_panel_id") categoryPanelId: Long?,
            @Query("cityId") cityId: Long,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("pax") pax: Int? = null,
            @Query("cuisineIds") cuisineIds: List<Long>? = null,
            @Query("areaIds") areaIds: List<Long>? = null,
            @Query("neighborhoodIds") neighborhoodIds: List<Long>? = null,
            @Query("discount_gte") discountGte: Int? = null,
            @Query("averagePrice_gt") minAverageSpentAmount: Int? = null,
            @Query("averagePrice_lt") maxAverageSpentAmount: Int? = null,
            @Query("isHalalFriendly") isHalalFriendly: Boolean? = null,
            @Query("dateTime") dateTime: String? = null,
            @Query("radiusMeter") radiusMeter: Int? = null
    ): Call<RestaurantsFilterCountDTO>

    /**
     * Base-relative path, and no-store asks caches not to keep the count between calls.
     */
    @Headers("Cache-Control: no-store")
    @GET("restaurants/{restaurantId}/view_count")
    fun getRestaurantViewCount(
            @Path("restaurantId") restaurantId: Long
    ): Call<RestaurantViewCount>

    /**
     * _all=true and the neighborhood embed are fixed in the path. service is required, while a
     * null source or modulePosition is left out.
     */
    @GET("/api/v2_1/cities/{city_id}/restaurants/az?_embed=neighborhood&_all=true")
    fun getRestaurantsAZ(
            @Path("city_id") cityId: Long,
            @Query("service") service: String,
            @Query("source") source: String? = null,
            @Query("modulePosition") modulePosition: Int? = null
    ): Call<List<RestaurantsAtoZ>>

    /**
     * isActive=true is fixed in the path. Paging and product are required, and a null source or
     * modulePosition is omitted.
     */
    @GET("/api/v2_1/cities/{cityId}/category_panels?isActive=true")
    fun getRestaurantCategoriesByType(
            @Path("cityId") cityId: Long,
            @Query("_page") _page: Int,
            @Query("_limit") _limit: Int,
            @Query("type") type: String,
            @Query("source") source: String?,
            @Query("modulePosition") modulePosition: Int?,
            @Query("product") product: String
    ): Call<List<RestaurantCategoryDTO>>

    /**
     * Both paging keys are nullable here, so leaving them null sends no paging keys at all.
     */
    @GET("/api/v2/featured_modules/{city_id}/restaurants?_embed=country")
    fun getFeaturedCategoryRestaurants(
            @Path("city_id") cityId: Long,
            @Query("_page") page: Int?,
            @Query("_limit") _limit: Int?,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?
    ): Call<FeaturedCategoryListDTO>


    /**
     * Shares its URL with getRestaurantsWithMap but also accepts atmosphereIds. Its trailing
     * parameters run _order, modulePosition, service, source, while the other method orders them
     * service, source, modulePosition, _order, so positional calls cannot be copied between the
     * two. cuisineNames and locationNames repeat per element like the id lists.
     */
    @GET("/api/v2_1/cities/{city_id}/restaurants?_embed=cuisines&_embed=neighborhood&_embed=country&platform=android")
    fun getRestaurants(
            @Path("city_id") cityId: Long,
            @Query("_sort") _sort: String?,
            @Query("_limit") _limit: Int?,
            @Query("_page") _page: Int?,
            @Query("_all") _all: Boolean? = null,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("cuisineName") cuisineNames: List<String>? = null,
            @Query("locationName") locationNames: List<String>? = null,
            @Query("pax") pax: Int? = null,
            @Query("cuisineIDs") cuisineIds: List<Long>? = null,
            @Query("areaIds") areaIds: List<Long>? = null,
            @Query("atmosphereIds") atmosphereIds: List<Long>? = null,
            @Query("neighborhoodIds") neighborhoodIds: List<Long>? = null,
            @Query("discount_gte") discountGte: Int? = null,
            @Query("averagePrice_gt") minAverageSpentAmount: Int? = null,
            @Query("averagePrice_lt") maxAverageSpentAmount: Int? = null,
            @Query("isHalalFriendly") isHalalFriendly: Boolean? = null,
            @Query("dateTime") dateTime: String? = null,
            @Query("radiusMeter") radiusMeter: Int? = null,
            @Query("_order") _order: String?,
            @Query("modulePosition") modulePosition: Int?,
            @Query("service") service: String?,
            @Query("source") source: String?
    ): Call<List<RestaurantDTO>>

    /**
     * The map adds one key per entry, with its Boolean printed as true or false. For example, a
     * map holding key k with value true appends k=true beside the named filters.
     */
    @GET("/api/v2_1/cities/{city_id}/restaurants?_embed=cuisines&_embed=neighborhood&_embed=country&platform=android")
    fun getRestaurantsWithMap(
            @Path("city_id") cityId: Long,
            @Query("_sort") _sort: String?,
            @Query("_limit") _limit: Int?,
            @Query("_page") _page: Int?,
            @Query("_all") _all: Boolean? = null,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("cuisineName") cuisineNames: List<String>? = null,
            @Query("locationName") locationNames: List<String>? = null,
            @Query("pax") pax: Int? = null,
            @Query("cuisineIDs") cuisineIds: List<Long>? = null,
            @Query("areaIds") areaIds: List<Long>? = null,
            @Query("neighborhoodIds") neighborhoodIds: List<Long>? = null,
            @Query("discount_gte") discountGte: Int? = null,
            @Query("averagePrice_gt") minAverageSpentAmount: Int? = null,
            @Query("averagePrice_lt") maxAverageSpentAmount: Int? = null,
            @Query("isHalalFriendly") isHalalFriendly: Boolean? = null,
            @Query("dateTime") dateTime: String? = null,
            @Query("radiusMeter") radiusMeter: Int? = null,
            @QueryMap map: Map<String, Boolean>? = null,
            @Query("service") service: String?,
            @Query("source") source: String?,
            @Query("modulePosition") modulePosition: Int?,
            @Query("_order") _order: String?
    ): Call<List<RestaurantDTO>>


    /**
     * Returns one RestaurantCategoryListDTO wrapper rather than a bare list. viewPosition is a
     * required Int here, and the nullable panel id must still be non-null at call time to fill the
     * path.
     */
    @GET("/api/v2_2/category_panels/{category_panel_id}/restaurants?platform=android&_embed=country")
    fun getRestaurantsByCategory(
            @Path("category_panel_id") categoryPanelId: Long?,
            @Query("cityId") cityId: Long,
            @Query("_sort") _sort: String?,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("_limit") _limit: Int?,
            @Query("_page") _page: Int?,
            @Query("_order") _order: String?,
            @Query("discount_gte") discountGte: Int?,
            @Query("averagePrice_gt") minAverageSpentAmount: Int?,
            @Query("averagePrice_lt") maxAverageSpentAmount: Int?,
            @Query("radiusMeter") radiusMeter: Int?,
            @Query("cuisineIds") cuisineIds: List<Long>?,
            @Query("isHalalFriendly") isHalalFriendly: Boolean?,
            @Query("viewPosition") viewPosition: Int,
            @Query("source") source: String?,
            @Query("modulePosition") modulePosition: Int?
    ): Call<RestaurantCategoryListDTO>

    /**
     * Base-relative path, and only the city is sent.
     */
    @GET("home_banners")
    fun getHomeBanners(
            @Query("cityId") cityId: Long): Call<List<HomeBannerDTO>>

    /**
     * Base-relative path that returns a single RatingDTO for the restaurant.
     */
    @GET("restaurants/{restaurant_id}/ratings")
    fun getRestaurantRatings(@Path("restaurant_id") restaurantId: Long): Call<RatingDTO>

    /**
     * This endpoint spells the time key datetime, not dateTime as the list and count calls do.
     * source and viewPosition (a Long here) are required, while a null pax, datetime, coordinate
     * or service is omitted.
     */
    @GET("/api/v2_1/restaurants/{restaurant_id}?_embed=images&_embed=neighborhood&_embed=cuisines&_embed=operationHours&_embed=atmospheres&_embed=services&_embed=spokenLanguages&_embed=paymentOptions&_embed=country&platform=android")
    fun getRestaurantDetail(@Path("restaurant_id") restaurantId: Long,
                            @Query("pax") pax: Int?,
                            @Query("datetime") dateTime: String?,
                            @Query("source") source: String,
                            @Query("viewPosition") viewPosition: Long,
                            @Query("lat") latitude: Double?,
                            @Query("lon") longitude: Double?,
                            @Query("service") service: String?): Call<RestaurantDetail>

    /**
     * Takes only the restaurant id, because the embeds and platform are fixed in the path.
     */
    @GET("/api/v2_1/restaurants/{restaurant_id}/related?_embed=cuisines&_embed=neighborhood&_embed=ratings&platform=android")
    fun getRelatedRestaurants(
            @Path("restaurant_id") restaurantID: Long): Call<List<RestaurantDTO>>

    @GET("/api/v3/restaurants/{restaurant_id}/feedbacks")
    fun getRestaurantFeedback(@Path("restaurant_id") restaurantId: Long): Call<List<FeedbackDTO>>

    /**
     * bookingIdException defaults to null and is then left out; when given, that booking id is
     * sent as a query value.
     */
    @GET("/api/v2_2/restaurants/{restaurantId}/timeslots")
    fun getRestaurantDineInTimeSlots(@Path("restaurantId") restaurantId: Long,
                                     @Query("pax") pax: Int?,
                                     @Query("datetime") dateTime: String?,
                                     @Query("bookingIdException") bookingIdException: Long? = null): Call<TimeSlotsDTO>

    /**
     * Takes the same parameters as the dine-in call but uses a v3 takeaway path, so the two can be
     * swapped without changing arguments.
     */
    @GET("/api/v3/restaurants/{restaurantId}/timeslots_takeaway")
    fun getRestaurantTakeAwayTimeSlots(@Path("restaurantId") restaurantId: Long,
                                       @Query("pax") pax: Int?,
                                       @Query("datetime") dateTime: String?,
                                       @Query("bookingIdException") bookingIdException: Long? = null): Call<TimeSlotsDTO>

    /**
     * A null service is dropped, leaving only the restaurant id in the path.
     */
    @GET("/api/v3/restaurants/{restaurant_id}/recommended_menus")
    fun getRecommendedMenus(@Path("restaurant_id") restaurantId: Long, @Query("service") service: String?): Call<RecommendedMenu>
}
