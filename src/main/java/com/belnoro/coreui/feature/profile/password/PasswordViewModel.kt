package com.belnoro.coreui.feature.profile.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.feature.password.PasswordRepository
import com.belnoro.core.model.Either
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Holds the password-change form state and exposes per-field errors, overall validity and a save
 * result event.
 */
class PasswordViewModel(
    private val repository: PasswordRepository,
    private val resourceService: ResourceProvider,
    private val profileViewModel: ProfileViewModel,
    ) : ViewModel() {

    private val newPassword = MutableStateFlow("")
    /**
     * Values are trimmed before validation, so "  abcdefgh  " counts as 8 characters.
     */
    val newPasswordFlow: Flow<String> = newPassword.map { password ->
        password.trim()
    }
    // The initial empty value is skipped so no error is shown before the user types
    val newPasswordError: Flow<String?> = newPasswordFlow.drop(1).map(::validateNewPasswordLength)

    private val confirmPassword = MutableStateFlow("")
    val confirmPasswordFlow: Flow<String> = confirmPassword.map { password ->
        password.trim()
    }
    /**
     * The confirmation field gets the same length rule as the new password.
     */
    val confirmPasswordError: Flow<String?> = confirmPasswordFlow.drop(1).map(::validateNewPassword)

    private val passwordToMatch = MutableStateFlow("")
    val passwordToMatchFlow: Flow<String> = passwordToMatch.map { password ->
        password.trim()
    }
    /**
     * The first combined value (both fields empty) is dropped so no mismatch check shows before
     * any input.
     */
    val confirmPwdErrorFlow: Flow<String?> =
        combine(
            confirmPasswordFlow,
            passwordToMatchFlow
        ) { confirmPassword, passwordToMatch ->
            validateConfirmation(
                candidate = confirmPassword,
                toMatch = passwordToMatch,
            )
        }.drop(1)

    private val isSaving = MutableStateFlow(false)
    val isSavingFlow: Flow<Boolean> = isSaving

    /**
     * onStart(null) lets combine emit before the user types, because combine waits for every
     * source and drop(1) removes each source's first value.
     */
    val isValidFlow: Flow<Boolean> =
        combine(
            isSaving,
            combine(
                newPasswordError.onStart { emit(null) },
                confirmPasswordError.onStart { emit(null) },
                confirmPwdErrorFlow.onStart { emit(null) },
            ) { newPwdError, confirmPwdError, confirmError ->
                newPwdError == null
                    && confirmPwdError == null
                    && confirmError == null
            }
        ) { isSaving, isValid ->
            !isSaving && isValid
        }

    private val saveEvent = EventFlow<Unit>()
    val saveEventFlow: Flow<Unit> = saveEvent


    // region Private
    private fun validateNewPassword(candidate: String): String? {
        return validateNewPasswordLength(candidate = candidate)
    }

    private fun validateConfirmation(
        candidate: String,
        toMatch: String
    ): String? {
        if (candidate != toMatch) {
            return resourceService.getString(CoreUiResources.passwordsMismatchError)
        }
        return null
    }

    private fun validateNewPasswordLength(candidate: String): String? {
        // Counts UTF-16 chars: "abcdefg" (7) fails and "abcdefgh" (8) passes.
        if (candidate.length < 8) {
            return resourceService.getString(CoreUiResources.passwordTooShortError)
        }
        return null
    }
    // endregion

    // region User Actions
    fun setPasswordToMatch(password: String) {
        passwordToMatch.value = password
    }
    fun setNewPassword(password: String) {
        newPassword.value = password
    }
    fun setConfirmPassword(password: String) {
        confirmPassword.value = password
    }

    fun save() {
        viewModelScope.launch {
            val newPassword = newPassword.value
            val confirmPassword = confirmPassword.value

            if (validateNewPasswordLength(candidate = newPassword) != null
                || validateConfirmation(candidate = confirmPassword, toMatch = passwordToMatch.value) != null
            ) {
                return@launch
            }

            // The finally block resets isSaving even if updatePassword throws or the coroutine is
            // cancelled, so the form cannot stay disabled.
            val change = try {
                isSaving.value = true
                repository.set(
                    currentPassword = newPassword,
                    newPassword = confirmPassword,
                )
            } finally {
                isSaving.value = false
            }
            if (change is Either.Right) {
                saveEvent.emit(Unit)
            } else if (change is Either.Left) {
                // On failure the match target is cleared, so confirmPwdErrorFlow re-evaluates the
                // confirmation against "".
                passwordToMatch.value = ""
                profileViewModel.showErrorFrom(change.a)
            }
        }
    }
    // endregion
}
