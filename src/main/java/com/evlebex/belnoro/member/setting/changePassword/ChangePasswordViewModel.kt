/*
 * Builds the change-password form state. Each of the three password inputs is a mutable text flow,
 * wrapped with derived validity and error-hint flows, a shared visibility flow and callbacks that
 * write back to them. The confirm field's checks combine the new and confirm values, and the
 * finish button needs all three inputs non-blank. Every derived flow uses stateIn in
 * viewModelScope with WhileSubscribed, so it computes only while collected and otherwise holds its
 * initial value.
 */
package com.evlebex.belnoro.member.setting.changePassword

import androidx.lifecycle.viewModelScope
import changepassword.ChangePasswordUiState
import changepassword.PasswordFieldState
import com.belnoro.R
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.member.ChangePasswordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.StringProvider

class ChangePasswordViewModel(
    private val repository: ChangePasswordRepository,
    private val stringProvider: StringProvider
) : BelnoroBaseViewModel() {

    //密碼可見性
    val oldPasswordVisible = MutableStateFlow(true)
    val newPasswordVisible = MutableStateFlow(true)
    val confirmPasswordVisible = MutableStateFlow(true)

    /**
     * Assigned in init after all field flows exist, because building the state needs them.
     */
    private val _uiState: MutableStateFlow<ChangePasswordUiState>
    val uiState: StateFlow<ChangePasswordUiState>

    init {
        // Declared ahead of the fields because both the new-password field and the confirm field
        // read it.
        val newPassword = MutableStateFlow<String?>(null)

        //原密碼輸入欄
        val oldPasswordErrorHint = stringProvider.getString(R.string.change_password_old_password_error_hint)
        val oldPassword = MutableStateFlow<String?>(null)
        // Validity is true while the value is still null (untouched) or non-blank, so "   " gives
        // false; the hint flow maps every value to the same fixed text.
        val oldPasswordField = PasswordFieldState(
            oldPassword,
            oldPassword.map { it == null || it.isNotBlank() }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true),
            oldPassword.map { oldPasswordErrorHint }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), oldPasswordErrorHint),
            oldPasswordVisible,
            { oldPassword.value = it },
            { oldPasswordVisible.value = !oldPasswordVisible.value }
        )

        //新密碼
        val newPasswordErrorHint = stringProvider.getString(R.string.change_password_new_password_error_hint)
        // Same rules as the old password field, with its own hint and visibility toggle.
        val newPasswordField = PasswordFieldState(
            newPassword,
            newPassword.map { it == null || it.isNotBlank() }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true),
            newPassword.map { newPasswordErrorHint }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), newPasswordErrorHint),
            newPasswordVisible,
            { newPassword.value = it },
            { newPasswordVisible.value = !newPasswordVisible.value }
        )

        //確認新密碼
        val confirmPassword = MutableStateFlow<String?>(null)
        val confirmPasswordErrorHint = stringProvider.getString(R.string.change_password_confirm_password_error_hint)
        // Valid only when confirm has been entered and equals the new value exactly, so it starts
        // false; the hint is null while confirm is null or matches, e.g. new "abc" with confirm
        // "abd" yields the hint.
        val confirmPasswordField = PasswordFieldState(
            confirmPassword,
            combine(newPassword, confirmPassword) { newValue, confirmValue ->
                confirmValue != null && confirmValue == newValue
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false),
            combine(newPassword, confirmPassword) { newValue, confirmValue ->
                if (confirmValue != null && confirmValue != newValue) confirmPasswordErrorHint else null
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null),
            confirmPasswordVisible,
            { confirmPassword.value = it },
            { confirmPasswordVisible.value = !confirmPasswordVisible.value }
        )

        // 三個密碼欄位皆已填寫(非空白)時才啟用完成按鈕
        val isFinishedButtonEnable = combine(
            oldPassword.map { !it.isNullOrBlank() },
            newPassword.map { !it.isNullOrBlank() },
            confirmPassword.map { !it.isNullOrBlank() }
        ) { oldFilled, newFilled, confirmFilled ->
            oldFilled && newFilled && confirmFilled
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

        // The state holds the field flows themselves, so input changes reach the UI through them
        // while this outer flow keeps its single value.
        _uiState = MutableStateFlow(
            ChangePasswordUiState(
                oldPasswordField,
                newPasswordField,
                confirmPasswordField,
                isFinishedButtonEnable,
                ""
            )
        )
        uiState = _uiState.asStateFlow()
    }
}
