/*
 * Hosts the one-time-code screen, opened for a result with a Phone in its intent. onCreate sets
 * the layout and builds an OtpBinder, which reads that phone and owns the view model. It then
 * hands the binder's state to a ScreenBinder for the keypad view. Menu actions are routed to the
 * binder, which fires the view model's close event.
 */
package com.belnoro.coreui.feature.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.api.Phone
import com.belnoro.coreui.R
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.binding2.OtpBinding

class OTPActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = ComponentHolder.appComponent
        val binding: OtpBinding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        binder = OtpBinder(
                activity = this@OTPActivity,
                linkGenerator = appComponent.deepLinkRouter,
                deeplinkManager = appComponent.deepLinkParser,
                binding = binding
        )
        binder.bindTo(this)
        ScreenBinder(
                activity = this,
                screen = binding.keypadView,
                repository = binder.state
        ).bindTo(this)
    }

    private lateinit var binder: OtpBinder

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_otp, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item, whatever its id, fires the close event before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        binder.goBack()
        return super.onOptionsItemSelected(item)
    }

    companion object {

        fun start(activity: Activity, phone: Phone, requestCode: Int) {
            val intent = Intent(activity, OTPActivity::class.java)
            // This key must match the one OtpBinder reads, or the binder throws when it is
            // created.
            intent.putExtra("com.belnoro.coreui.feature.otp.EXTRA_PHONE", phone)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
