/*
 * Declares the Retrofit HTTP endpoints for reading, creating, changing, cancelling and marking
 * absence on bookings, and for activity lists, cancellation reasons and promo code checks. Each
 * method returns an unexecuted Call that the caller must execute or enqueue. Paths without a
 * leading slash resolve under the base URL's path, while paths starting with "/api/..." resolve
 * from the host root.
 */
package com.belnoro.reservationdata.service.reservation

import com.belnoro.core.model.api.api.ActivityDTO
import com.belnoro.core.model.api.api.CancellationReasonDTO
import com.belnoro.core.model.api.api.PromoCodeDTO
import com.belnoro.core.model.api.api.ReservationDTO
import com.belnoro.reservationdata.model.request.BookingAbsenceRequest
import com.belnoro.reservationdata.model.request.BookingStatusRequest
import com.belnoro.reservationdata.model.request.CreateBookingRequest
import com.belnoro.reservationdata.model.request.PromoCodeRequest
import com.belnoro.reservationdata.model.request.UpdateBookingRequest
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationAPI {

    /**
     * Cache-Control is a parameter defaulting to "no-store", so callers can override it; the
     * repeated _embed parameters request restaurant, country and user in one response.
     */
    @GET("bookings/{booking_id}?_embed=restaurant&_embed=country&_embed=user")
    fun getBookingDetails(
        @Path("booking_id")
        bookingId: Long,

        @Header("Cache-Control")
        cacheControl: String = "no-store",

        @Header("Authorization")
        protectedHeaderValue: String? = null
    ): Call<ReservationDTO>

    /**
     * PUT sends the whole UpdateBookingRequest as the body; the response stays an unparsed
     * ResponseBody.
     */
    @Headers("Cache-Control: no-store")
    @PUT("bookings/{booking_id}")
    fun updateBooking(
        @Path("booking_id")
        bookingId: Long,

        @Body request: UpdateBookingRequest,

        @Header("Authorization")
        protectedHeaderValue: String?
    ): Call<ResponseBody>

    /**
     * Cancellation is sent as a POST that adds a status event to the booking, not as a DELETE.
     */
    @Headers("Cache-Control: no-store")
    @POST("bookings/{booking_id}/status_events")
    fun cancelBooking(
        @Path("booking_id")
        bookingId: Long,

        @Body request: BookingStatusRequest,

        @Header("Authorization")
        protectedHeaderValue: String?
    ): Call<ResponseBody>

    /**
     * The absence request goes to its own sub-path and returns an unparsed body.
     */
    @Headers("Cache-Control: no-store")
    @POST("bookings/{booking_id}/absence")
    fun absenceBooking(
        @Path("booking_id")
        bookingId: Long,

        @Body request: BookingAbsenceRequest,

        @Header("Authorization")
        protectedHeaderValue: String?
    ): Call<ResponseBody>

    /**
     * statusType and _order are added to the fixed query string, so results are sorted by
     * bookedFor in the order the caller gives.
     */
    @GET("/api/v3/users/{userId}/activities?_embed=restaurant&_embed=country&_sort=bookedFor")
    @Headers("Cache-Control: no-store")
    fun fetchUserActivitiesHistorical(
        @Path(value = "userId") userId: Int,
        @Query("statusType") status: String,
        @Query("_order") order: String
    ): Call<List<ActivityDTO>>

    /**
     * Retrofit sends one activityType parameter per list element and leaves out activityType or
     * _limit when they are null.
     */
    @GET("/api/v3/users/{userId}/activities?_embed=restaurant&_embed=country&_sort=bookedFor")
    @Headers("Cache-Control: no-store")
    fun fetchUserActivitiesUpcoming(
        @Path(value = "userId") userId: Int,
        @Query("activityType") activityType: List<String>?,
        @Query("statusType") status: String,
        @Query("_order") order: String,
        @Query("_limit") limit: Int? = null
    ): Call<List<ActivityDTO>>


    /**
     * The reason type is fixed to cancelled in the path; only the country and language codes vary.
     */
    @GET("bookings/absence_config/country/{country_code}/reason_type/cancelled/language/{language_code}")
    fun getCancellationReasons(
        @Path(value = "country_code") country_code: String,
        @Path(value = "language_code") language_code: String,
        @Header("Authorization")
        protectedHeaderValue: String?
    ): Call<List<CancellationReasonDTO>>

    /**
     * No Authorization header is sent; the promo code is URL-encoded into the path by Retrofit.
     */
    @POST("/api/v2_1/promotions/{promoCode}/validations")
    @Headers("Cache-Control: no-store")
    fun validatePromoCode(
        @Path(value = "promoCode") promoCode: String,
        @Body promoCodeRequest: PromoCodeRequest
    ): Call<PromoCodeDTO>

    /**
     * viewPosition goes into the query string, and a null recaptchaToken leaves the header out.
     */
    @POST("/api/v3/bookings")
    @Headers("Cache-Control: no-store")
    fun createBooking(
        @Body createBookingRequest: CreateBookingRequest,
        @Query("viewPosition") viewPosition: Long,
        @Header("recaptchaToken")
        recaptchaToken: String?
    ): Call<ReservationDTO>
}
