/*
 * Edits and saves the profile phone, made of a country code, a number and an enabled switch. The
 * starting values come from the first cached phone of the shared ProfileViewModel, and the UI
 * changes them through the setters. Derived flows report whether a submit is allowed, an error
 * text, and whether the current input equals the stored verified phone. save sends a changed phone
 * to the repository, waits for the profile to echo it back, and then emits done and possibly an
 * OTP route.
 */
package com.belnoro.coreui.feature.profile.phone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.attemptFirst
import com.belnoro.core.model.test
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.profile.IsOtpEnabledUseCase
import com.belnoro.coreui.feature.profile.ProfileViewModel
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class PhoneViewModel(
    private val repository: ProfileRepository,
    private val resourceService: ResourceProvider,
    private val isOtpEnabledUseCase: IsOtpEnabledUseCase,
    private val profileViewModel: ProfileViewModel
) : ViewModel() {

    private val navigation = EventFlow<PhoneRoute>()

    val navigationFlow: Flow<PhoneRoute>
        get() = navigation

    private val doneEvent = EventFlow<Unit>()

    val doneFlow: Flow<Unit>
        get() = doneEvent

    private val phoneEnabledState = MutableStateFlow(true)

    private val loadingState = MutableStateFlow(false)

    val loading: Flow<Boolean>
        get() = loadingState

    /**
     * Submit is allowed only while no save is running and the phone option is enabled.
     */
    val canSubmit: Flow<Boolean> = combine(
        loadingState,
        phoneEnabledState
    ) { loading, phoneEnabled ->
        !loading && phoneEnabled
    }

    /**
     * This is read once at construction, so it is null if the profile flow has not emitted yet,
     * and later profile changes do not reach it.
     */
    private val persistingPhone = profileViewModel.phoneStateFlow.replayCache.firstOrNull()

    private val phoneCodeState = MutableStateFlow(
        persistingPhone?.run {
            // The stored code has its pluses stripped; if it is then blank, as with "+", the
            // repository country code is used, and then an empty string. With no cached phone the
            // value is empty.
            code.trimStart('+').ifBlank { null } ?: repository.getCountryCode() ?: ""
        }.orEmpty()
    )

    val phoneCodeFlow: Flow<String>
        get() = phoneCodeState

    private val phoneNumberState = MutableStateFlow(persistingPhone?.number.orEmpty())

    val phoneNumberFlow: Flow<String>
        get() = phoneNumberState

    private val trimmedPhoneCode = phoneCodeState.map {
        it.trim()
    }

    private val trimmedPhoneNumber = phoneNumberState.map {
        it.trim()
    }

    val errorMessage: Flow<String?> = phoneEnabledState.map { phoneEnabled ->
        if (phoneEnabled) {
            null
        } else {
            resourceService.getString(CoreUiResources.phoneDisabledError)
        }
    }

    /**
     * The input is trimmed first, so a typed " 44" still matches a stored "+44".
     */
    val verified: Flow<Boolean> = combine(trimmedPhoneCode, trimmedPhoneNumber) { phoneCode, phoneNumber ->
        matchesVerifiedUser(phoneCode, phoneNumber)
    }

    fun setPhoneCode(phoneCode: String) {
        phoneCodeState.value = phoneCode
    }

    fun setPhoneNumber(phoneNumber: String) {
        phoneNumberState.value = phoneNumber
    }

    fun setPhoneEnabled(phoneEnabled: Boolean) {
        phoneEnabledState.value = phoneEnabled
    }

    /**
     * Returns null for phone disabled option.
     */
    private fun buildPhone(): Phone? {
        if (!phoneEnabledState.value) {
            return null
        }

        val phoneCode = phoneCodeState.value
        val phoneNumber = phoneNumberState.value

        val verified = matchesVerifiedUser(phoneCode, phoneNumber)
        // One leading plus is removed and then added back, so "44" and "+44" both give "+44".
        return Phone("+${phoneCode.removePrefix("+")}", phoneNumber, verified)
    }

    private fun matchesVerifiedUser(phoneCode: String, phoneNumber: String): Boolean {
        // This is true only when a cached phone exists, is verified, and its code without one
        // leading plus and its number both equal the input.
        return persistingPhone?.verified == true &&
                persistingPhone.code.removePrefix("+") == phoneCode &&
                persistingPhone.number == phoneNumber
    }

    fun save() {
        viewModelScope.launch {
            // A disabled phone returns with no done event and no navigation.
            val phone = buildPhone() ?: return@launch

            // An unchanged verified phone finishes at once, with no repository call.
            if (phone.verified) {
                doneEvent.emit(Unit)
                return@launch
            }

            val updateResult: Either<Throwable, Either<Throwable, Boolean>> = try {
                // The finally block clears this on every exit, including the early return and
                // thrown failures.
                loadingState.value = true
                val user = profileViewModel.userFlow.first { it != null } ?: return@launch
                when (val saveResult = repository.updatePhone(user, phone)) {
                    is Either.Left -> saveResult
                    is Either.Right -> {
                        // Waits for the profile to report the new number; a timeout becomes a Left
                        val phoneAfterUpdate = try {
                            // This waits up to 3000 ms for the saved number to appear, then yields
                            // whether that phone is verified.
                            Either.Right(withTimeout(3000L) {
                                profileViewModel.phoneStateFlow.first {
                                    it?.number == phone.number
                                }
                            })
                        } catch (e: TimeoutCancellationException) {
                            Either.Left(e)
                        }
                        Either.Right(
                            when (phoneAfterUpdate) {
                                is Either.Left -> phoneAfterUpdate
                                is Either.Right -> Either.Right(phoneAfterUpdate.b?.verified == true)
                            }
                        )
                    }
                }
            } finally {
                loadingState.value = false
            }

            when (updateResult) {
                is Either.Left -> {
                    // A failed update shows an error and emits nothing else.
                    profileViewModel.showErrorFrom(updateResult.a)
                    return@launch
                }
                is Either.Right -> when (val verification = updateResult.b) {
                    is Either.Left -> {
                        // A confirmation timeout still counts as done, with no OTP step.
                        doneEvent.emit(Unit)
                        return@launch
                    }
                    is Either.Right -> if (!verification.b && isOtpEnabledUseCase().attemptFirst().test()) {
                        navigation.emit(
                            PhoneRoute.Otp(phone)
                        )
                    }
                }
            }

            doneEvent.emit(Unit)
        }
    }

}
