/*
 * Declares password reset and change operations: reset outcomes arrive through message and status
 * LiveData, while set suspends and returns an Either.
 */
package com.belnoro.core.feature.password

import androidx.lifecycle.LiveData
import com.belnoro.core.model.Either
import com.belnoro.core.error.ResponseType

interface PasswordRepository {

    val messageLiveData: LiveData<String>
    fun requestPasswordReset(email: String)

    fun resetPassword(userToken: String, newPassword: String)

    suspend fun set(currentPassword: String, newPassword: String): Either<Throwable, Unit>

    val statusLiveData: LiveData<ResponseType>
}
