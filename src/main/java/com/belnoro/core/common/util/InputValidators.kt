/*
 * Groups input checks in a companion object: length comparisons, an email regex test, and a field
 * validator that writes a localized message into an error field and returns whether the input
 * passed.
 */
package com.belnoro.core.common.util

import android.content.Context
import androidx.databinding.ObservableField
import com.belnoro.core.AppResources

class InputValidators {
    companion object Checks {
        fun isShorterThan(text: String, characters: Int): Boolean {
            // Strict comparison, so text of length 8 with characters 8 gives false.
            return text.length < characters
        }

        fun isLongerThan(text: String, characters: Int): Boolean {
            return text.length > characters
        }

        fun isValidEmail(email: String?): Boolean {
            if (Numbers.allNotBlank(email)) {
                return InputPattern.EMAIL.getPattern().matches(email!!)
            }
            return false
        }

        fun validateEmailField(context: Context, text: ObservableField<String>,
                               errorText: ObservableField<String>): Boolean {

            // The required message is checked first, so a missing or blank field gets that message
            // rather than the invalid-format one.
            if (text.get().isNullOrBlank()) {
                errorText.set(context.getString(AppResources.emailRequired))
                return false
            }
            if (!isValidEmail(text.get())) {
                errorText.set(context.getString(AppResources.emailInvalid))
                return false
            }
            // On success, the error field is cleared with an empty string rather than null.
            errorText.set("")
            return true
        }
    }
}
