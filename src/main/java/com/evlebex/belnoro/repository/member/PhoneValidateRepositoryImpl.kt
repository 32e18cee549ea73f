/*
 * Drives SMS phone verification. sendSms asks the member service whether a code is still pending
 * and reuses its expiry; otherwise it signs a token and requests a new code, then scales the
 * expiry to milliseconds. verifySms submits the user's code, and both flows run their upstream
 * work on the IO dispatcher.
 */
package com.evlebex.belnoro.repository.member

import auth.AuthSigner
import auth.AuthSignerImpl
import com.evlebex.belnoro.api.MemberService
import com.evlebex.belnoro.data.member.Expired
import com.evlebex.belnoro.data.member.PhoneValidateRequestData
import com.evlebex.belnoro.data.member.VerifySmsRequestData
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.repository.logic.message
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PhoneValidateRepositoryImpl(
    private val tokenProvider: AuthSigner,
    private val memberService: MemberService
) : PhoneValidateRepository {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun sendSms(
        countryCode: String,
        phone: String
    ): Flow<Result<Expired?>> {
        // Only the expiry check gets the plus-prefixed code, so "82" becomes "+82"; the new-code
        // request receives countryCode unchanged.
        val cc = if (countryCode.startsWith("+")) countryCode else "+$countryCode"

        return apiFlow {
            memberService.checkSmsExpired(cc, phone)
        }.map { result ->
            result.map { expired ->
                if (expired?.expiredAt != null) {
                    // A pending code with a known expiry is passed on as it is, so no second SMS
                    // is requested.
                    expired
                } else {
                    // No pending code yet: request a new SMS code with a fresh token
                    val token = (tokenProvider as AuthSignerImpl).fetchToken()
                    // Only the first emission is used, and getOrThrow raises a failed request as
                    // an exception rather than a failed Result.
                    apiFlow {
                        memberService.requestSmsCode(
                            PhoneValidateRequestData(countryCode, phone, token)
                        )
                    }.first().getOrThrow()
                }
            }
        }.map { result ->
            // Expiry comes in seconds, convert to milliseconds
            result.map { expired -> expired?.let { Expired(it.expiredAt?.times(1000L)) } }
        }.flowOn(dispatcher)
    }

    override fun verifySms(
        countryCode: String,
        phone: String,
        smsCode: String
    ) = message {
        memberService.verifySms(VerifySmsRequestData(countryCode, phone, smsCode))
    }.flowOn(dispatcher)

}
