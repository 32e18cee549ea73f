/*
 * Maps the current user stream to a stream of whether OTP is enabled. The disabling flag is read
 * from the user's country first, then from the city's country, and OTP defaults to enabled.
 */
package com.belnoro.coreui.feature.profile

import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.user.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsOtpEnabledUseCase(
    private val userService: UserRepository,
    private val configApi: ConfigAPI
) : () -> Flow<Boolean> {
    private val otpEnabledFlow: Flow<Boolean> =
        userService.getUserFlow().map {
            // The user's own country flag wins over the flag of the city's country
            val isOtpEnabled = when {
                it?.country?.isOTPDisabled != null -> it.country?.isOTPDisabled != true
                // Example: if the user's country flag is null and the city's country flag is true,
                // the result is false; a null user gives true.
                it?.city?.country?.isOTPDisabled != null -> it.city?.country?.isOTPDisabled != true
                else -> true
            }
            isOtpEnabled
        }

    override fun invoke() = otpEnabledFlow
}
