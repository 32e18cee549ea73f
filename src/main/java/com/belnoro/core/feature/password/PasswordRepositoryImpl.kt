/*
 * Sends password reset and change requests through UserAPI. Both reset flows enqueue calls whose
 * success sets statusLiveData to SUCCESS and whose failure posts a message to messageLiveData, so
 * callers must observe both. Changing a password instead suspends until its call completes and
 * returns the outcome as an Either.
 */
package com.belnoro.core.feature.password

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.R
import com.belnoro.core.model.Either
import com.belnoro.core.model.request.ForgotPasswordRequest
import com.belnoro.core.model.request.PasswordReset
import com.belnoro.core.model.request.UpdatePassword
import com.belnoro.core.network2.CallCanceller
import com.belnoro.core.network2.ContinuationResumer
import com.belnoro.core.network2.IgnoreCallback
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.network2.ResponseDiscarder
import com.belnoro.core.network2.SecurityService
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserAPI
import com.belnoro.core.service.user.UserRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import okhttp3.ResponseBody
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PasswordRepositoryImpl(
    private val userAPI: UserAPI,
    private val userService: UserRepository,
    private val resService: ResourceProvider,
    private val securityService: SecurityService,
) : PasswordRepository {

    override val messageLiveData = MutableLiveData<String>()

    override fun requestPasswordReset(email: String) {
        // The reset is sent only after the user check succeeds, with its token, which may be null;
        // on failure the captcha error string is posted instead.
        securityService.verifyRealUser(
            { sendResetRequest(email, it) },
            { messageLiveData.setValue(resService.getString(R.string.msg_google_captcha_error))}
        )
    }

    override fun resetPassword(userToken: String, newPassword: String) {

        val passwordReset = PasswordReset(userToken, newPassword)
        userAPI.resetPassword(passwordReset).enqueueWithCallback(
            ::requestCompleted,
            onError = ::postError
        )
    }

    /**
     * Suspends until the update call's callback resumes the coroutine, then returns Right(Unit);
     * any other exception becomes Left.
     */
    override suspend fun set(currentPassword: String, newPassword: String): Either<Throwable, Unit> = try {
        val updatePassword = UpdatePassword(currentPassword, newPassword)
        val call = userAPI.updatePassword(userService.pendingCount, updatePassword)
        suspendCancellableCoroutine<Any> { cont ->
            call.enqueue(
                ResponseCallback(
                    IgnoreCallback,
                    ResponseDiscarder,
                    ContinuationResumer(cont)
                ) {
                    runCatching {
                        runCatching { Unit }.fold(
                            { cont.resume(it) },
                            { cont.resumeWithException(it) }
                        )
                    }
                }
            )
            // Registered after enqueue, so cancelling the waiting coroutine hands the started call
            // to CallCanceller.
            cont.invokeOnCancellation(CallCanceller(call))
        }
        Either.Right(Unit)
    } catch (ex: Throwable) {
        // Rethrowing these keeps fatal errors and coroutine cancellation propagating instead of
        // being wrapped in Left.
        if (ex is Error || ex is CancellationException) throw ex
        Either.Left(ex)
    }

    override val statusLiveData = MutableLiveData<ResponseType>()

    private fun sendResetRequest(email: String, token: String?) {
        val request = ForgotPasswordRequest(email)

        userAPI.resetPasswordRequest(request, token).enqueueWithCallback(
            ::requestCompleted,
            onError = ::postError
        )
    }

    private fun postError(error: ErrorResponse) {
        Timber.v(error.throwable?.toString())
        // The message is null when there is no throwable or it has no cause.
        val responseMessage: String? = error.throwable?.cause?.message

        messageLiveData.setValue(responseMessage)
        // Posting null right after leaves null as the latest value, so an observer that subscribes
        // later does not receive the old error.
        messageLiveData.setValue(null)
    }

    private fun requestCompleted(response: ResponseBody) {
        // Only success is recorded here; the body is ignored, and failures go to messageLiveData.
        statusLiveData.setValue(ResponseType.SUCCESS)
    }
}
