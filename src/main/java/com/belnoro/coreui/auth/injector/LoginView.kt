/*
 * Display contract the login binder uses to surface errors and the loading state.
 */
package com.belnoro.coreui.auth.injector

interface LoginView {
    fun showError(message: String)
    fun showLoading()
}
