/*
 * Defines the two operations the controller performs on its view: showing an error and setting a
 * click listener.
 */
package com.belnoro.coreui.auth.factory

import android.view.View

internal interface SocialLinkView {
    fun showError(message: String?)
    fun setClickListener(onClickListener: View.OnClickListener)
}
