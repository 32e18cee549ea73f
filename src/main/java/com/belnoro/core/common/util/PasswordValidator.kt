/*
 * Checks a password and its confirmation, and pushes error strings and the submit state through a
 * listener. The validate method first sets the password error from the length limits of 8 and 30
 * characters. It then sets the confirmation error from whether the two values are equal. Submit is
 * enabled only if both checks pass.
 */
package com.belnoro.core.common.util

import com.belnoro.core.AppResources
import com.belnoro.core.resources.ResourceProvider

class PasswordValidator(private var listener: ValidationListener,
                        private val resourceService: ResourceProvider) {
    private val minLength = 8
    private val maxLength = 30

    interface ValidationListener {
        fun setPasswordError(error: String?)
        fun setConfirmError(error: String?)
        fun setSubmitEnabled(enabled: Boolean)
    }

    fun validate(password: String?, confirmPassword: String?) {
        var isPasswordValid = true
        var isConfirmValid = true

        // A null or empty password gets no length error and counts as valid here; a 5-character
        // password gets the too-short message.
        if (!password.isNullOrEmpty() && InputValidators.isShorterThan(password, minLength)) {
            listener.setPasswordError(resourceService.getString(AppResources.passwordTooShort))
            isPasswordValid = false
        } else if (!password.isNullOrEmpty() && InputValidators.isLongerThan(password, maxLength)){
            listener.setPasswordError(resourceService.getString(AppResources.passwordTooLong))
            isPasswordValid = false
        } else {
            listener.setPasswordError("")
        }

        if (!password.isNullOrEmpty() && !confirmPassword.isNullOrEmpty() && (password == confirmPassword)) {
            listener.setConfirmError("")
        } else {
            // When both values are empty, or both are null, they are equal: the earlier confirm
            // error stays untouched, yet submit is still disabled.
            if (password != confirmPassword) {
                listener.setConfirmError(resourceService.getString(AppResources.passwordsDoNotMatch))
            }
            isConfirmValid = false
        }

        listener.setSubmitEnabled(isPasswordValid && isConfirmValid)
    }
}
