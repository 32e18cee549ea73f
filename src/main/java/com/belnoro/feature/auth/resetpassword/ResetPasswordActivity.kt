package com.belnoro.feature.auth.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.R
import com.belnoro.binding.ResetPasswordBinding
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.home.HomeActivity

/**
 * Screen for setting a new password from a reset token. Every exit path opens the home
 * reservations tab and finishes this activity.
 */
class ResetPasswordActivity : BaseActivity(), ScreenNameProvider {

    override val screenName: String
        get() = "reset-password"

    internal lateinit var binding: ResetPasswordBinding
    lateinit var binder: ResetPasswordBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password)

        // Observers are attached before the token is read, because a missing token emits an event
        // that closes the screen.
        binder = ResetPasswordBinder(this, binding)
        binder.observe(this)
        binder.handleIntent(intent)

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable the callback so that the dispatcher's back press behaves as normal
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                HomeActivity.start(
                    this@ResetPasswordActivity,
                    HomeLayoutProductTypes.Reservations.Reservation,
                    referral = screenName
                )
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deeplink or redirect intents are resolved first so the token is read from the resolved
        // extras.
        val resolvedIntent = BelnoroApplication.applicationComponent.deeplinkNavigator
            .updateIntentFromDeeplinkOrRedirect(this, intent)
        binder.handleIntent(resolvedIntent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onBackPressed() {
        HomeActivity.start(
            this,
            HomeLayoutProductTypes.Reservations.Reservation,
            referral = screenName
        )
        finish()
    }

    companion object {
        /**
         * Extras read by ResetPasswordBinder, which uses only the token.
         */
        const val EXTRA_TOKEN = "com.belnoro.feature.auth.resetpassword.EXTRA_TOKEN"
        const val EXTRA_REFERRAL = "com.belnoro.feature.auth.resetpassword.EXTRA_REFERRAL"

        /**
         * Creates an intent to start ResetPasswordActivity
         */
        fun createIntent(
            context: Context?,
            referral: String?,
            // Token is needed to reset the password, therefore is a required param
            token: String
        ): Intent {
            // A null referral is still stored as an extra.
            return Intent(context, ResetPasswordActivity::class.java).apply {
                putExtra(EXTRA_TOKEN, token)
                putExtra(EXTRA_REFERRAL, referral)
            }
        }
    }
}
