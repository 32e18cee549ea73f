/*
 * Defines the dialog contract the binder drives: a reset prompt and error messages.
 */
package com.belnoro.feature.auth.resetpassword

interface DialogView {
    fun showResetPrompt()
    fun showError(message: String)
}
