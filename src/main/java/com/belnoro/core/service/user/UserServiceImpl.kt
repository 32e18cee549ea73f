/*
 * Holds the current user for the app and reports changes to it through LiveData. Construction
 * loads any stored user into userLiveData before subscribing to AuthService, so observers can see
 * the last known user at once. Each successful fetch is written to the store, the crash reporter
 * and userLiveData, in that order. The callback-style updates report through separate LiveData
 * fields, while the suspend updates return an Either and await both the change and a fresh user.
 */
package com.belnoro.core.service.user

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.model.api.toApi
import com.belnoro.core.model.request.EmailItem
import com.belnoro.core.model.request.PrimaryEmail
import com.belnoro.core.model.request.UpdateUserCityRequest
import com.belnoro.core.model.request.UpdateUserRequest
import com.belnoro.core.model.request.UserDevice
import com.belnoro.core.network.UriRequestBody
import com.belnoro.core.network2.awaitResponse
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.authentication.AuthService
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The signed-in user: fetched from UserAPI when the session signs in, kept in the KeyValueStore
 * so it is there on the next start, and cleared when the session signs out.
 */
class UserServiceImpl(
    private val context: Context,
    private val userAPI: UserAPI,
    private val authService: AuthService,
    private val objectService: KeyValueStore,
    private val appConfigurationService: AppConfiguration,
    private val eatiLog: CrashReportingBridge
) : UserRepository {

    /**
     * The single source of the current user: getUser and getUserFlow hand out this same LiveData,
     * and only init, cache and clearUserData write to it.
     */
    private val userLiveData = MutableLiveData<UserDTO>()
    /**
     * Pairs a failed call's response type with its throwable message; fetchUser sets it to null on
     * success.
     */
    private val updateStateLiveData = MutableLiveData<Pair<ResponseType, String?>>()
    // The gender and city sheets close on these; each save reaches the sheet that made it once.
    private val phoneUpdateLiveData = SingleEventLiveData<Unit>()
    /**
     * Written only by updateDisplayName, and only when that call fails.
     */
    private val phoneVerificationLiveData = MutableLiveData<ErrorResponse>()
    private val emailUpdateLiveData = SingleEventLiveData<Unit>()
    /**
     * Written by cacheUser failures and by both outcomes of saveLoginSession, so readers tell
     * success from failure by responseType.
     */
    private val emailVerificationLiveData = MutableLiveData<ErrorResponse?>()
    /**
     * Set by uploadAvatar only: 0 when the upload starts, 100 on success and -1 on failure. No
     * values in between are set here.
     */
    private val progressLiveData = MutableLiveData<Int>()

    override val updateState: LiveData<Pair<ResponseType, String?>> = updateStateLiveData
    override val phoneUpdateEvent: LiveData<Unit> = phoneUpdateLiveData
    override val phoneVerificationState: LiveData<ErrorResponse> = phoneVerificationLiveData
    override val emailUpdateEvent: LiveData<Unit> = emailUpdateLiveData
    override val emailVerificationState: LiveData<ErrorResponse?> = emailVerificationLiveData
    override val progress: LiveData<Int> = progressLiveData

    /** The signed-in user's id, -1 while no user is held. */
    override val pendingCount: Int
        get() = userLiveData.value?.id ?: -1

    init {
        // The stored user is loaded before sign-in is observed, so userLiveData already holds it
        // when the first sign-in value arrives.
        objectService.getObject(USER_KEY, UserDTO::class.java)?.let { userLiveData.value = it }
        // A true value fetches the user and a false value clears it; a null sign-in value does
        // neither.
        authService.signedInLive.observeForever { signedIn ->
            if (signedIn == true) fetchUser() else if (signedIn == false) clearUserData()
        }
    }

    /**
     * A Flow view of the same LiveData, with the same refetch rule as getUser.
     */
    override fun getUserFlow(forceRefresh: Boolean): Flow<UserDTO?> = getUser(forceRefresh).asFlow()

    override fun getUser(forceRefresh: Boolean): LiveData<UserDTO> {
        // Fetches when forced, or when no user is held and the session is signed in. With a stored
        // user and forceRefresh false, no request is made. The returned LiveData updates later,
        // when the fetch answers.
        if (forceRefresh || (userLiveData.value == null && authService.isSignedIn())) {
            fetchUser()
        }
        return userLiveData
    }

    private fun fetchUser() {
        userAPI.getUser(null).enqueueWithCallback(
            onSuccess = {
                cache(it)
                // No error: the state is cleared (its readers refresh on it; the sign-in screens take a state as an error).
                updateStateLiveData.value = null
            },
            onError = { updateStateLiveData.value = it.responseType to it.throwable?.message }
        )
    }

    private fun cache(user: UserDTO) {
        // The store is written first, then the crash reporter, then the LiveData. An observer
        // reacting to the new value therefore finds the store already holding it.
        objectService.putObject(USER_KEY, user)
        eatiLog.setUser(user)
        userLiveData.value = user
    }

    /** Moves the user to the city with the given id. */
    override fun cacheUser(updated: UserDTO, timestamp: Long) {
        // Sends updated.id with the timestamp wrapped in an UpdateUserCityRequest. On success it
        // fires the one-shot email update event and refetches; on failure it posts the error to
        // emailVerificationLiveData.
        userAPI.updateUserCity(updated.id, UpdateUserCityRequest(timestamp)).enqueueWithCallback(
            onSuccess = {
                emailUpdateLiveData.value = Unit
                fetchUser()
            },
            onError = { emailVerificationLiveData.value = it }
        )
    }

    override fun clearUserData() {
        objectService.putObject(USER_KEY, null)
        eatiLog.setUser(null)
        // Setting a LiveData value notifies observers even when the value is unchanged, so this
        // guard skips a second null emission when no user is held.
        if (userLiveData.value != null) userLiveData.value = null
    }

    /** Saves the user's gender. */
    override fun updateDisplayName(user: UserDTO, name: String) {
        val request = UpdateUserRequest.of(user).apply { gender = name }
        // On success, caches user.copy(gender = name) locally without a refetch and fires the
        // one-shot phone update event; on failure, posts the error to phoneVerificationLiveData.
        userAPI.updateUser(user.id, request).enqueueWithCallback(
            onSuccess = {
                cache(user.copy(gender = name))
                phoneUpdateLiveData.value = Unit
            },
            onError = { phoneVerificationLiveData.value = it }
        )
    }

    /**
     * This method, updateEmailList and updateName all pass an empty onDone, so their only
     * follow-up is the fresh user that update caches.
     */
    override suspend fun updatePhone(user: UserDTO, phone: Phone): Either<Throwable, Unit> =
        update(user, UpdateUserRequest.of(user).apply { phoneNumber = phone.toApi() }) {}

    override suspend fun updateEmailList(user: UserDTO, primaryEmail: PrimaryEmail, emails: List<EmailItem>): Either<Throwable, Unit> =
        update(user, UpdateUserRequest.of(user).apply {
            this.primaryEmail = primaryEmail
            this.emails = emails
        }) {}

    /**
     * Sends the configured cityId for the held user's id, then starts fetchUser, which does not
     * suspend. Unlike update, this Either can complete before the refreshed user reaches
     * userLiveData.
     */
    override suspend fun updateCity(cityName: String): Either<Throwable, Unit> = Either.catch {
        userAPI.updateUserCity(pendingCount, UpdateUserCityRequest(appConfigurationService.cityId)).awaitResponse()
        fetchUser()
    }

    override suspend fun updateName(user: UserDTO, firstName: String, lastName: String): Either<Throwable, Unit> =
        update(user, UpdateUserRequest.of(user).apply {
            this.firstName = firstName
            this.lastName = lastName
        }) {}

    private suspend fun update(user: UserDTO, request: UpdateUserRequest, onDone: () -> Unit): Either<Throwable, Unit> =
        Either.catch {
            // awaitResponse suspends until the server answers; a throw here skips both onDone and
            // the refetch below.
            userAPI.updateUser(user.id, request).awaitResponse()
            onDone()
            // The saved user is held before the caller goes on, so what the caller waits for next is the server's.
            cache(userAPI.getUser(null).awaitResponse())
        }

    override fun uploadAvatar(file: Uri, title: String) {
        // The file is sent as the form part image, named by title and read from the Uri through
        // UriRequestBody as image/jpeg.
        val part = MultipartBody.Part.createFormData("image", title, UriRequestBody(context, file, "image/jpeg".toMediaTypeOrNull()))
        progressLiveData.value = 0
        // title is sent a second time, as a plain-text part beside the image.
        userAPI.updateUserAvatar(pendingCount, part, title.toRequestBody("text/plain".toMediaTypeOrNull()))
            .enqueueWithCallback(
                onSuccess = {
                    progressLiveData.value = 100
                    fetchUser()
                },
                onError = {
                    progressLiveData.value = -1
                    updateStateLiveData.value = it.responseType to it.throwable?.message
                }
            )
    }

    /** Verifies a contact (e-mail or phone) with the code that was sent to it. */
    override fun saveLoginSession(loginToken: String, refreshToken: String, currency: String) {
        // Success is posted as an ErrorResponse with ResponseType.SUCCESS before the refetch, so
        // observers of emailVerificationState get a value on both outcomes.
        userAPI.verifyContact(loginToken, refreshToken, currency).enqueueWithCallback(
            onSuccess = {
                emailVerificationLiveData.value = ErrorResponse(ResponseType.SUCCESS)
                fetchUser()
            },
            onError = { emailVerificationLiveData.value = it }
        )
    }

    /** Registers this device (AppsFlyer id, advertising id) for the user's push messages. */
    override fun saveProfileState(status: Int, firstName: String, bornDate: String, lastName: String?) {
        // Success does nothing and onError is null, so this method sets none of this class's
        // LiveData.
        userAPI.updateUserDevice(status, authService.accessToken, UserDevice(DEVICE_TYPE, firstName, bornDate))
            .enqueueWithCallback(onSuccess = {}, onError = null)
    }

    private companion object {
        /**
         * The one key used to read the stored user in init and to write it in cache and
         * clearUserData.
         */
        const val USER_KEY = "USER"
        const val DEVICE_TYPE = "android"
    }
}
