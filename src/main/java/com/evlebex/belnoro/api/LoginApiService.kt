/*
 * Declares the authentication calls: plain and Facebook variants of register and login, guest
 * login, logout, and password recovery and change. The register and login variants return the
 * Member inside BaseResponse, while logout and the two password calls leave the data type
 * unspecified.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ForgetPasswordRequest
import com.evlebex.belnoro.data.member.ChangePasswordRequest
import com.evlebex.belnoro.repository.member.LoginRequest
import com.evlebex.belnoro.repository.member.Member
import com.evlebex.belnoro.repository.member.RegisterRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApiService {

    @POST("v2/belnoro/register")
    suspend fun register(@Body request: RegisterRequest): BaseResponse<Member>

    @POST("v2/belnoro/login")
    suspend fun login(@Body request: LoginRequest): BaseResponse<Member>

    @POST("v2/belnoro/login/facebook")
    suspend fun loginWithFacebook(@Body request: LoginRequest): BaseResponse<Member>

    @POST("v2/belnoro/register/facebook")
    suspend fun registerWithFacebook(@Body request: RegisterRequest): BaseResponse<Member>

    /**
     * Guest login takes the same LoginRequest type as the other logins, so its body is shaped like
     * theirs.
     */
    @POST("v2/belnoro/login/guest")
    suspend fun loginAsGuest(@Body request: LoginRequest): BaseResponse<Member>

    /**
     * Logout sends the push token as a query parameter rather than in a body.
     */
    @POST("v2/belnoro/logout")
    suspend fun logout(@Query("push_token") firebaseToken: String): BaseResponse<*>

    @POST("v2/belnoro/password/recover")
    suspend fun recoverPassword(@Body request: ForgetPasswordRequest): BaseResponse<*>

    @POST("v2/belnoro/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest): BaseResponse<*>
}
