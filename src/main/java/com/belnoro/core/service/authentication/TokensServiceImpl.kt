package com.belnoro.core.service.authentication

import androidx.lifecycle.LiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.model.api.TokenDTO
import com.belnoro.core.model.request.TokenRequest
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.service.appconfiguration.KeyValueStore
import javax.inject.Provider

class TokensServiceImpl(
    private val api: Provider<AuthApi>,
    private val authService: AuthService,
    private val objectService: KeyValueStore
) : TokensService {

    private val tokensByHandler: HashMap<String, String?>

    init {
        // The copy is seeded from the map persisted under "TOKENS".
        tokensByHandler = HashMap(objectService.getStringMap("TOKENS"))
        // Any emission clears the tokens, sign-in included. A value already set arrives at once
        // and wipes the restored map.
        authService.signedInLive.observeForever { clearTokens() }
    }

    private fun clearTokens() {
        tokensByHandler.clear()
        objectService.putStringMap("TOKENS", null)
    }

    private fun putTokens(token: String?, vararg handlerPaths: String) {
        handlerPaths.forEach {
            tokensByHandler[it] = token
        }
        // The whole map is written back after every change.
        objectService.putStringMap("TOKENS", tokensByHandler.mapNotNull { (path, value) -> value?.let { path to it } }.toMap())
    }

    override fun setToken(token: String?, vararg handlerPath: String) {
        putTokens(token, *handlerPath)
    }

    override fun requestToken(phoneNumber: String, otp: String, vararg handlers: String): LiveData<ErrorResponse?> {
        val ret = SingleEventLiveData<ErrorResponse?>()
        // The requested token covers only making and updating bookings.
        api.get().getTokens(TokenRequest("otp_challenge", listOf("make_booking", "update_booking"), phoneNumber, otp))
            .enqueueWithProcessing(
                { dto: TokenDTO? ->
                    putTokens(dto?.accessToken, *handlers)
                }, {
                    ret.value = null
                }, fail = {
                    ret.value = it
                })
        return ret
    }

    override fun getToken(handlerPath: String): String? {
        // The signed-in account's token takes precedence over any per-handler token.
        val token = authService.getToken().value?.first
        if (token != null) {
            return token
        }
        return tokensByHandler[handlerPath]
    }
}
