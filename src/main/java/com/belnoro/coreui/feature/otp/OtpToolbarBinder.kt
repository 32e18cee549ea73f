/*
 * Installs the error view's toolbar as the activity's action bar when the binder is constructed,
 * and hides its up button and title.
 */
package com.belnoro.coreui.feature.otp

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.binding2.OtpBinding

internal class OtpToolbarBinder(
    activity: AppCompatActivity,
    binding: OtpBinding
) {
    init {
        binding.errorView.toolbar.let { toolbar ->
            activity.setSupportActionBar(toolbar)
            // The non-null assertion relies on setSupportActionBar having just set the action bar.
            activity.supportActionBar!!.run {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }
    }
}
