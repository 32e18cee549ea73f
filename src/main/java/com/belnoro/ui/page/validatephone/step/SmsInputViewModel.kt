/*
 * Checks an SMS code for a phone number passed in through saved state. It turns the repository's
 * flow result into a PhoneVerifyResult, and any error becomes a failed Result.
 */
package com.belnoro.ui.page.validatephone.step

import androidx.lifecycle.SavedStateHandle
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.MemberRefManager
import com.evlebex.belnoro.repository.member.PhoneValidateRepository
import model.Phone
import phone.PhoneVerifyResult

class SmsInputViewModel(
    val savedState: SavedStateHandle,
    val repository: PhoneValidateRepository,
    val memberRefManager: MemberRefManager
) : BelnoroBaseViewModel() {

    /**
     * Defaults to two minutes from creation; a value already saved takes priority after
     * recreation.
     */
    val expiredAt = savedState.getStateFlow("expired_at", System.currentTimeMillis() + 120000L)

    val countryCode = savedState.get<String>("phone_country_code") ?: ""
    val phoneNumber = savedState.get<String>("phone_number") ?: ""


    /**
     * handleError rethrows so runCatching records the failure, and wrapFlow keeps loading true
     * while collecting. The last emitted token wins, and if nothing is emitted the token stays
     * empty.
     */
    suspend fun verifySms(code: String): Result<PhoneVerifyResult> = runCatching {
        var authToken = ""
        repository.verifySmsCode(countryCode, phoneNumber, code)
            .wrapFlow()
            .handleError { throw it }
            .collect { authToken = it }
        // An empty or non-numeric country code throws here and becomes a failed Result.
        PhoneVerifyResult(authToken, Phone(countryCode.toInt(), phoneNumber))
    }
}
