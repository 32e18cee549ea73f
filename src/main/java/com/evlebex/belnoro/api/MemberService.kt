/*
 * Declares the signed-in member's calls: profile read and update, favorite branches with add and
 * remove by branch id, device registration, suspension state, and phone verification by SMS. The
 * SMS part spans three calls, checking whether a code has expired, requesting a code and verifying
 * it, with the first two returning Expired. @JvmSuppressWildcards on the interface makes Kotlin
 * emit the map and list parameter types without ? extends wildcards in the signatures Retrofit
 * reads by reflection.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.GetBranchData
import com.evlebex.belnoro.data.member.Expired
import com.evlebex.belnoro.data.member.PhoneValidateRequestData
import com.evlebex.belnoro.data.member.SuspendState
import com.evlebex.belnoro.data.member.VerifySmsRequestData
import com.evlebex.belnoro.repository.member.UpdateDeviceRequest
import com.evlebex.belnoro.repository.profile.MemberProfileInfo
import com.evlebex.belnoro.repository.profile.UpdateProfileRequest
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface MemberService {

    @GET("v2/belnoro/member")
    suspend fun getMemberProfile(): BaseResponse<MemberProfileInfo>

    @POST("v2/belnoro/member")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): BaseResponse<Unit>

    /**
     * Retrofit appends each queryMap entry using its value's string form and throws if an entry's
     * value is null; time_range_types is repeated once per list element, and a null token or list
     * is left out.
     */
    @GET("v2/belnoro/member/favorite")
    suspend fun getFavoriteBranches(
        @QueryMap queryMap: Map<String, Any>,
        @Query("next_page_token") nextPageToken: String?,
        @Query("time_range_types") timeRangeTypes: List<String>?
    ): BaseResponse<GetBranchData>

    /**
     * Adding and removing a favorite hit the same path, told apart only by PUT versus DELETE.
     */
    @PUT("v2/belnoro/member/favorite/{bid}")
    suspend fun addFavorite(@Path("bid") bid: Long): BaseResponse<Unit>

    @DELETE("v2/belnoro/member/favorite/{bid}")
    suspend fun removeFavorite(@Path("bid") bid: Long): BaseResponse<Unit>

    @POST("v2/belnoro/member/device")
    suspend fun updateDevice(@Body request: UpdateDeviceRequest): BaseResponse<*>

    @GET("v2/belnoro/member/suspended")
    suspend fun getSuspendState(): BaseResponse<SuspendState>

    @GET("v2/belnoro/member/sms-expired")
    suspend fun checkSmsExpired(
        @Query("country_code") countryCode: String?,
        @Query("phone_number") phone: String?
    ): BaseResponse<Expired>

    @POST("v2/belnoro/member/sms-request")
    suspend fun requestSmsCode(@Body requestData: PhoneValidateRequestData): BaseResponse<Expired>

    @POST("v2/belnoro/member/sms-verify")
    suspend fun verifySms(@Body requestData: VerifySmsRequestData): BaseResponse<Unit>

}
