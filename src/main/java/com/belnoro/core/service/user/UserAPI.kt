/*
 * Declares the user account HTTP endpoints for Retrofit, which generates the implementation. Each
 * method returns an unexecuted Call that the caller must execute or enqueue. Paths starting with a
 * slash resolve from the host root, while the others are appended to the configured base URL. Many
 * requests send Cache-Control: no-store so that HTTP caches keep no copy of the response.
 */
package com.belnoro.core.service.user

import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.model.api.UserTransactionCount
import com.belnoro.core.model.appvirality.FriendDTO
import com.belnoro.core.model.request.ForgotPasswordRequest
import com.belnoro.core.model.request.PasswordReset
import com.belnoro.core.model.request.RequestVerificationParams
import com.belnoro.core.model.request.UpdatePassword
import com.belnoro.core.model.request.UpdateUserCityRequest
import com.belnoro.core.model.request.UpdateUserRequest
import com.belnoro.core.model.request.UserDevice
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAPI {

    /**
     * The leading slash discards any path in the base URL. A null recapToken makes Retrofit leave
     * the header out.
     */
    @Headers("Cache-Control: no-store")
    @POST("/api/v3/users/password_reset_requests")
    fun resetPasswordRequest(
        @Body request: ForgotPasswordRequest,
        @Header("recaptchaToken") recapToken: String?
    ): Call<ResponseBody>

    /**
     * Retrofit throws IllegalArgumentException for a null userId here and in the other user_id
     * paths, since path values must be present.
     */
    @PUT("users/{user_id}")
    fun updateUser(@Path("user_id") userId: Int?, @Body request: UpdateUserRequest): Call<ResponseBody>

    @Headers("Cache-Control: no-store")
    @PUT("users/{user_id}/password")
    fun updatePassword(@Path("user_id") userId: Int?, @Body changePasswordRequest: UpdatePassword): Call<ResponseBody>

    /**
     * The unnamed MultipartBody.Part carries its own disposition headers, while fileName goes as a
     * separate part called name.
     */
    @Multipart
    @PUT("users/{user_id}/photo")
    fun updateUserAvatar(
        @Path("user_id") userId: Int?,
        @Part image: MultipartBody.Part,
        @Part("name") fileName: RequestBody
    ): Call<ResponseBody>

    @POST("challenges")
    fun requestVerifyEmail(@Body request: RequestVerificationParams): Call<ResponseBody>

    /**
     * All three values travel as query parameters, so they appear in the request URL rather than
     * the body.
     */
    @Headers("Cache-Control: no-store")
    @GET("verify-challenge")
    fun verifyContact(
        @Query("code") code: String,
        @Query("contactType") contactType: String,
        @Query("contact") email: String
    ): Call<ResponseBody>

    /**
     * The fixed query repeats _embed to ask for both city and country in one response. A null
     * recapToken omits the header.
     */
    @GET("/api/v4/users/me?_embed=city&_embed=country")
    @Headers("Cache-Control: no-store")
    fun getUser(@Header("recaptchaToken") recapToken: String?): Call<UserDTO>

    @Headers("Cache-Control: no-store")
    @PUT("users/{user_id}/city")
    fun updateUserCity(@Path("user_id") userId: Int?, @Body updateUserCityRequest: UpdateUserCityRequest): Call<ResponseBody>

    @GET("users/{user_id}/friends")
    @Headers("Cache-Control: no-store")
    fun getUserFriends(@Path("user_id") userId: Int?): Call<List<FriendDTO>>

    /**
     * status is appended as a required query parameter.
     */
    @GET("/api/v3/users/{user_id}/transaction_count")
    @Headers("Cache-Control: no-store")
    fun getUserTransactionCount(
        @Path("user_id") userId: Int?,
        @Query("status") status: String
    ): Call<UserTransactionCount>

    /**
     * This Authorization header is set per call, and a null authToken makes Retrofit omit it.
     */
    @Headers("Cache-Control: no-store")
    @POST("users/{user_id}/devices")
    fun updateUserDevice(@Path("user_id") userId: Int?,
                         @Header("Authorization") authToken: String?,
                         @Body userDevice: UserDevice
    ): Call<ResponseBody>

    @Headers("Cache-Control: no-store")
    @POST("users/password_resets")
    fun resetPassword(@Body passwordReset: PasswordReset): Call<ResponseBody>

    @Headers("Cache-Control: no-store", "Content-Type: application/json")
    @PUT("users/{user_id}/mark_for_delete")
    fun deleteAccount(@Path("user_id") userId: Int?): Call<ResponseBody>
}
