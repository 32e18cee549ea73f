/*
 * Contract for the presenter's two outcomes: success with an email, or error text.
 */
package com.belnoro.coreui.feature.auth.forgotpassword

interface ForgotPasswordView {
    fun showEmailDialog(email: String)
    fun showErrorDialog(desc: String)
}
