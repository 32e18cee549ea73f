/*
 * Declares the navigation actions an auth page can request, without exposing an Activity.
 */
package com.belnoro.coreui.feature.auth.page

import com.belnoro.core.auth.facebook.FacebookAuthSecret

interface AuthRouter {
    fun closeScreen()
    fun proceedToNext()
    fun finishWithResult()
    fun showRegisteredEmail(secret: FacebookAuthSecret?)
    fun navigateToForgotPassword(email: String?)
}
