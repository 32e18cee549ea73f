/*
 * Shows errors as a long Snackbar anchored on the given button and attaches click listeners to
 * that button.
 */
package com.belnoro.coreui.auth.factory

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import com.google.android.material.snackbar.Snackbar

internal class SocialLinkButtonView(
    private val button: Button?
) : SocialLinkView {
    @SuppressLint("WrongConstant")
    override fun showError(message: String?) {
        // A null button throws here, while setClickListener simply skips it. A null message shows
        // an empty Snackbar.
        Snackbar.make(button!!, message ?: "", Snackbar.LENGTH_LONG).show()
    }

    override fun setClickListener(onClickListener: View.OnClickListener) {
        button?.setOnClickListener(onClickListener)
    }
}
