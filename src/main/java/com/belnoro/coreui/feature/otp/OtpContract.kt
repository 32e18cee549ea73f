/*
 * Contract for the one-time-code data source: submit and resend actions, plus LiveData for the
 * countdown, errors and the phone, extending ErrorRepository with OtpEvent? as its type argument.
 */
package com.belnoro.coreui.feature.otp

import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.Phone
import com.belnoro.coreui.errorloading.ErrorRepository

interface OtpContract : ErrorRepository<OtpEvent?> {

    fun submitCode(code: String)
    fun resendCode()

    val countdown: LiveData<Long?>

    val error2: LiveData<Throwable>

    val phone: Phone

    val phoneLiveData: LiveData<Phone>

}
