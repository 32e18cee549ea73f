/*
 * Defines the profile data contract: observable profile state, edits as suspend functions
 * returning Either with the failure as a Throwable, and account deletion through callbacks.
 * Callers must handle both sides of each Either.
 */
package com.belnoro.core.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.model.request.EmailItem
import com.belnoro.core.model.request.PrimaryEmail
import okhttp3.ResponseBody

interface ProfileRepository {

    /**
     * Returned as LiveData, so observers receive each value the implementation posts rather than
     * one snapshot.
     */
    fun getData(): LiveData<ProfileInfoItem>

    fun getCountryCode(): String?

    fun uploadPhoto(imageUri: Uri, imagePath: String)

    fun logout()

    suspend fun updateEmailList(
        dto: UserDTO,
        primaryEmail: PrimaryEmail,
        list: List<EmailItem>
    ): Either<Throwable, Unit>

    suspend fun updateName(dto: UserDTO, firstName: String, lastName: String): Either<Throwable, Unit>

    suspend fun updateCity(cityName: String): Either<Throwable, Unit>

    suspend fun updatePhone(dto: UserDTO, phone: Phone): Either<Throwable, Unit>

    /**
     * Callback-based rather than suspend: success receives the raw ResponseBody, failure an
     * ErrorResponse.
     */
    fun deleteAccount(
        successInvoke : (ResponseBody) -> Unit,
        failInvoke: (ErrorResponse) -> Unit
    )

    fun clearSession()

    /**
     * Returns nothing, so callers get no result from this method itself.
     */
    fun verifyContact(code: String, contactType: String, email: String)

    /** Asks the server to send a verification message to this email address. */
    suspend fun sendEmailVerification(email: String): Either<Throwable, Unit>
}
