package com.belnoro.feature.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import javax.inject.Inject

class FeedbackPromptActivity : BaseAppActivity(), ScreenNameProvider {

    @Inject
    lateinit var binder: FeedbackPromptPresenter

    companion object {
        private const val ARG_REFERRAL = "ARG_REFERRAL"
        private const val ARG_NOTIFICATION_ID = "ARG_NOTIFICATION_ID"

        /**
         * referral may be null. notificationId is stored as a Long extra, so it must be read back
         * with getLongExtra.
         */
        fun createIntent(context: Context, referral: String?, notificationId: Long): Intent {
            return Intent(context, FeedbackPromptActivity::class.java).apply {
                putExtra(ARG_REFERRAL, referral)
                putExtra(ARG_NOTIFICATION_ID, notificationId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binder is lateinit, so reading it before injection throws
        // UninitializedPropertyAccessException.
        binder.bindTo(this)
        // Disables itself first so the re-dispatched back press reaches the default handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Callbacks added later run before earlier ones, so this one takes precedence over those
        // already registered.
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName = "feedback-prompt"
}
