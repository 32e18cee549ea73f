/*
 * Contract for loading, caching and updating the signed-in user. Reads are exposed as LiveData or
 * Flow streams, with forceRefresh defaulting to false. Profile edits are suspend calls returning
 * Either, with the Throwable side for failure. Avatar upload and session or profile saving return
 * nothing to the caller.
 */
package com.belnoro.core.service.user

import android.net.Uri
import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.model.request.EmailItem
import com.belnoro.core.model.request.PrimaryEmail
import kotlinx.coroutines.flow.Flow

interface UserRepository {

    val updateState: LiveData<Pair<ResponseType, String?>>

    /**
     * This Flow may emit null, unlike the LiveData from getUser, which is typed non-null.
     */
    fun getUserFlow(forceRefresh: Boolean = false): Flow<UserDTO?>

    fun getUser(forceRefresh: Boolean = false): LiveData<UserDTO>

    fun cacheUser(updated: UserDTO, timestamp: Long)

    fun clearUserData()

    fun updateDisplayName(user: UserDTO, name: String)

    val phoneUpdateEvent: LiveData<Unit>

    val phoneVerificationState: LiveData<ErrorResponse>

    val emailUpdateEvent: LiveData<Unit>

    val emailVerificationState: LiveData<ErrorResponse?>

    val progress: LiveData<Int>

    val pendingCount: Int

    /**
     * Success is Unit, and failure comes back as the Throwable side of Either.
     */
    suspend fun updatePhone(user: UserDTO, phone: Phone): Either<Throwable, Unit>

    suspend fun updateEmailList(user: UserDTO, primaryEmail: PrimaryEmail, emails: List<EmailItem>): Either<Throwable, Unit>

    suspend fun updateCity(cityName: String): Either<Throwable, Unit>

    suspend fun updateName(user: UserDTO, firstName: String, lastName: String): Either<Throwable, Unit>

    fun uploadAvatar(file: Uri, title: String)

    fun saveLoginSession(loginToken: String, refreshToken: String, currency: String)

    fun saveProfileState(status: Int, firstName: String, bornDate: String, lastName: String?)

    /**
     * The empty companion lets extensions be declared on UserRepository itself.
     */
    companion object
}
