/*
 * Contract for storing and reading tokens by handler path, and for requesting one with a phone
 * number and OTP.
 */
package com.belnoro.core.service.authentication

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse

interface TokensService {

    fun setToken(token: String?, vararg handlerPath: String)

    fun requestToken(phoneNumber: String, otp: String, vararg handlers: String): LiveData<ErrorResponse?>

    fun getToken(handlerPath: String): String?

}
