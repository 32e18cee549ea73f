/*
 * Screen actions the binder calls: show an error message, close the screen.
 */
package com.belnoro.coreui.feature.auth.registeredemail

interface RegisteredEmailView {
    fun showMessage(message: String)
    fun close()
}
