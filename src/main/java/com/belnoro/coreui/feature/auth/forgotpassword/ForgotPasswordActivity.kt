package com.belnoro.coreui.feature.auth.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ActivityForgotPasswordBinding
import com.belnoro.coreui.p.activity.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPasswordBinding
    lateinit var binder: ForgotPasswordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityForgotPassword)
        binder = ForgotPasswordPresenter(this, intent.getStringExtra(EMAIL_KEY), binding)
        binder.bindTo(this)

        // Disables itself before re-dispatching so the dispatcher falls through to the default
        // back handling; left enabled, it would call itself again.
        val callBack = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
        }
    }
        onBackPressedDispatcher.addCallback(callBack)
    }

    /**
     * Every menu item is handled as up navigation and reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onSupportNavigateUp()
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object Launcher {

        private const val EMAIL_KEY = "EMAIL"

        /**
         * email may be null; it is passed through to the view model unchanged.
         */
        fun start(context: Context, email: String?) {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            intent.putExtra(EMAIL_KEY, email)
            context.startActivity(intent)
        }
    }

}
