/*
 * Retrofit declaration of the deal endpoints: user transactions, payments, receipts, deal
 * categories, merchants, calendars, deal lists and outlets. Each method returns an unexecuted Call
 * that the caller must enqueue or execute. Several endpoints carry a "Cache-Control: no-store"
 * header so their responses are not stored by HTTP caches. Nullable @Query arguments are left out
 * of the request when null. Paths starting with a slash resolve from the host root, while relative
 * paths resolve against the base URL's path.
 */
package com.belnoro.market.service.deals

import com.belnoro.market.model.api.AmountDTO
import com.belnoro.market.model.api.CountsItem
import com.belnoro.market.model.api.DealCalendarDTO
import com.belnoro.market.model.api.DealDTO
import com.belnoro.market.model.api.DealMerchantsDTO
import com.belnoro.market.model.api.DealReceiptDTO
import com.belnoro.market.model.api.DealRedeemStatus
import com.belnoro.market.model.api.DealsCountDTO
import com.belnoro.market.model.api.NewTransactionDTO
import com.belnoro.market.model.api.OutletDTO
import com.belnoro.market.model.api.PaymentVerificationDTO
import com.belnoro.market.model.api.TransactionDTO
import com.belnoro.market.model.request.ActivateTransactionRequest
import com.belnoro.market.model.request.DealReceiptSendEmailRequest
import com.belnoro.market.model.request.TransactionRequest
import com.belnoro.market.model.request.UpdateTransactionRequest
import com.belnoro.market.model.request.VerifyPaymentRequest
import com.belnoro.market.model.request.v2.TransactionRequestV2
import com.belnoro.model.api.DealCategoryDTO
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface DealsAPI {
    @Headers("Cache-Control: no-store")
    @GET("/api/v3/users/{user_id}/transactions?status=upcoming&status=redeemed&status=pending&_embed=deal")
    fun getUpComingTransactions(@Path("user_id") userId: Int?,
                                @Query("_limit") limit: Int?,
                                @Query("_page") page:Int?,
                                @Query("_all") all:Boolean? = null ): Call<List<TransactionDTO>>

    /**
     * Asks for the used, expired and declined statuses, sorted by redeemOn with the newest first.
     */
    @Headers("Cache-Control: no-store")
    @GET("/api/v3/users/{user_id}/transactions?status=used&status=expired&status=declined&_order=desc&_sort=redeemOn&_embed=deal")
    fun getHistoricalTransactions(@Path("user_id") userId: Int?,
                                  @Query("_limit") limit: Int?,
                                  @Query("_page") page:Int?,
                                  @Query("_all") all:Boolean? = null): Call<List<TransactionDTO>>

    /**
     * The dealId argument fills the {transactionId} path segment.
     */
    @Headers("Cache-Control: no-store")
    @GET("/api/v3/users/{userId}/transactions/{transactionId}?_embed=deal")
    fun getTransactionDetails(@Path("userId") userId: Int, @Path("transactionId") dealId: Long): Call<TransactionDTO>

    @Headers("Cache-Control: no-store")
    @GET("/api/v3/users/{userId}/transactions/{transactionId}/redeem_status")
    fun getRedeemStatus(@Path("userId") userId: Int, @Path("transactionId") transactionId: Long): Call<DealRedeemStatus>

    /**
     * Retrofit expands the merchantIds set into one merchantIds parameter per element, so an empty
     * set adds none.
     */
    @GET("/api/v3/cities/{city_id}/deals/count")
    fun getDealsCount(@Path("city_id") cityId: Long,
                      @Query("dealDate") dealDate: String?,
                      @Query("merchantIds") merchantIds: Set<Long>): Call<DealsCountDTO>

    /**
     * With no leading slash, this path is appended to the base URL's path instead of replacing it
     * from the host root.
     */
    @GET("deals/{dealId}/remain_amount")
    @Headers("Cache-Control: no-store")
    fun getRemainAmount(@Path("dealId") dealId: Long, @Query("dealDate") dealDate: String?): Call<AmountDTO>

    @Headers("Cache-Control: no-store")
    @PUT("/api/v3/users/{userId}/transactions/{transactionId}?_embed=deal")
    fun updateTransactionDetails(@Path("userId") userId: Int,
                                 @Path("transactionId") transactionId: Long,
                                 @Body request: UpdateTransactionRequest): Call<TransactionDTO>

    @Headers("Cache-Control: no-store")
    @POST("/api/v3/transactions/{transactionId}/activate_request")
    fun activateTransaction(@Path("transactionId") transactionId: Long,
                            @Body request: ActivateTransactionRequest): Call<TransactionDTO>

    @Headers("Cache-Control: no-store")
    @POST("/api/v3/transactions?_embed=deal&_embed=city")
    fun createTransaction(@Body request: TransactionRequest): Call<NewTransactionDTO>

    /**
     * The response type is Any, so callers get whatever the converter produces for untyped JSON
     * rather than a model class.
     */
    @Headers("Cache-Control: no-store")
    @POST("/api/v4/transactions")
    fun requestPaymentMethods(@Body request: TransactionRequestV2): Call<Any>

    /**
     * Posts a JsonObject built by the caller; this call sets an explicit JSON Content-Type header
     * and no Cache-Control header.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/v4/transactions/{transactionId}/payments")
    fun createDealsPaymentTransaction(@Path("transactionId") transactionId: Long,
                                      @Body request: JsonObject
    ): Call<Any>

    @Headers("Cache-Control: no-store")
    @POST("/api/v4/transactions/{transactionId}/payments/details")
    fun createDealsPaymentTransactionDetails(@Path("transactionId") transactionId: Long,
                                      @Body request: JsonObject
    ): Call<Any>

    @Headers("Cache-Control: no-store")
    @POST("/api/v3/transactions/{transactionId}/payments/result")
    fun verifyPayment(@Path("transactionId") transactionId: Long, @Body request: VerifyPaymentRequest): Call<PaymentVerificationDTO>

    /**
     * A POST that creates a receipt send request for the transaction, with the email details in
     * the body, and returns a DealReceiptDTO.
     */
    @Headers("Cache-Control: no-store")
    @POST("transactions/{transactionId}/receipt_send_requests")
    fun getDealReceiptView(@Path("transactionId") transactionId: Long,
                           @Body request: DealReceiptSendEmailRequest
    ): Call<DealReceiptDTO>

    @GET("/api/v2_1/cities/{cityId}/category_panels?product=market")
    fun getDealCategories(@Path("cityId") cityId: Long): Call<List<DealCategoryDTO>>

    /**
     * Returns the market module's DealCategoryDTO, written fully qualified because the imported
     * DealCategoryDTO used by getDealCategories is a different class.
     */
    @GET("/api/v2/category_panels/{category_deal_id}")
    fun getDealCategory(@Path("category_deal_id") categoryDealId: Long): Call<com.belnoro.market.model.api.DealCategoryDTO>

    @GET("/api/v2/category_panels/{category_deal_id}/deals/count")
    fun getCategoryDealsCount(@Path("category_deal_id") categoryDealId: Long,
                              @Query("dealDate") date: String?,
                              @Query("merchantIds") merchantIds: Set<Long>): Call<DealsCountDTO>

    @GET("/api/v2/cities/{city_id}/deal_merchants")
    fun getDealCategoryMerchants(@Path("city_id") cityId: Long,
                                 @Query("categoryPanelId") categoryId: Long): Call<List<DealMerchantsDTO>>

    @GET("cities/{city_id}/deal_merchants")
    fun getDealMerchants(@Path("city_id") cityId: Long): Call<List<DealMerchantsDTO>>

    /**
     * Here merchantIds is nullable, so a null set drops the filter entirely.
     */
    @GET("/api/v2/category_panels/{category_deal_id}/deals")
    fun getDealCategoryList(@Path("category_deal_id") categoryId: Long,
                            @Query("lat") lat: Double?,
                            @Query("lon") lon: Double?,
                            @Query("_limit") limit: Int?,
                            @Query("_page") page: Int?,
                            @Query("merchantIds") merchantIds: Set<Long>?): Call<List<DealDTO>>

    /**
     * Both the list and its items are nullable, so callers must handle a null body or null
     * entries.
     */
    @Headers("Cache-Control: no-store")
    @GET("cities/{cityId}/deals/all_calendar_view")
    fun getDealListCalendar(@Path("cityId") cityId: Long,
                       @Query("dealDateFrom") dateFrom: String?,
                       @Query("dealDateTo") dateTo: String?): Call<List<CountsItem?>?>

    @Headers("Cache-Control: no-store")
    @GET("deals/{dealId}/calendar_view")
    fun getDealCalendar(@Path("dealId") dealId: Long,
                            @Query("dealDateFrom") dateFrom: String?,
                            @Query("dealDateTo") dateTo: String?,
                            @Query("minAmount") minAmount: Int?): Call<DealCalendarDTO>

    @Headers("Cache-Control: no-store")
    @GET("/api/v3/deals/{dealId}")
    fun getDealDetails(@Path("dealId") dealId: Long,
                       @Query("dealDate") dealDate: String?,
                       @Query("lat") lat: Double?,
                       @Query("lon") lon: Double?): Call<DealDTO>

    /**
     * Only cityId is required; every query argument is nullable and is dropped when null.
     */
    @GET("/api/v3/cities/{cityId}/deals")
    fun getDeals(@Path("cityId") id: Long,
                 @Query("_limit") limit: Int?,
                 @Query("_page") page: Int?,
                 @Query("_all") all: Boolean?,
                 @Query("lat") lat: Double?,
                 @Query("lon") lon: Double?,
                 @Query("radiusMeter") radius: Long?,
                 @Query("dealDate") date: String?,
                 @Query("merchantIds") merchantIds: Set<Long>?): Call<List<DealDTO>>

    @GET
    fun getDealsListWithPath(@Url path: String): Call<List<DealDTO>>

    /**
     * Callers may skip _all because of its null default, but since it comes before lat, lon and
     * _order, those must then be passed by name.
     */
    @GET("deals/{dealId}/outlets")
    fun getDealOutlet(@Path("dealId") dealId: Long,
                      @Query("dealDate") date: String?,
                      @Query("_sort") orderBy: String?,
                      @Query("_limit") limit: Int?,
                      @Query("_page") page: Int?,
                      @Query("_all") all: Boolean? = null,
                      @Query("lat") lat: Double?,
                      @Query("lon") lon: Double?,
                      @Query("_order") _order: String?): Call<List<OutletDTO>>
}
