/*
 * Abstracts the single navigation step the reset-password flow needs: going home.
 */
package com.belnoro.feature.auth.resetpassword

interface ResetPasswordNavigator {

    fun navigateHome()
}
