/*
 * Contract for empty-login navigation: an action plus opening authorization.
 */
package com.belnoro.coreui.emptylogin

interface EmptyLoginNavigator {
    val action: () -> Unit
    fun openAuthorize()
}
