/*
 * Navigation actions the gender binder uses: show an error or close.
 */
package com.belnoro.coreui.feature.profile.genderselect

interface GenderRouter {
    fun showError(text: String)
    fun close()
}
