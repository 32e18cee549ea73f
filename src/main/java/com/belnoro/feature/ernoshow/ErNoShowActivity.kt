package com.belnoro.feature.ernoshow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity

internal class ErNoShowActivity : BaseAppActivity(), ScreenNameProvider {

    /**
     * Must be assigned before onCreate runs, or bindTo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: ErNoShowViewBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder.bindTo(this)
        // On the first back press the callback disables itself and re-dispatches, so the next
        // handler or the default finish runs.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String
        get() = "ernoshow"

    companion object {

        private const val ARG_REFERRAL = "ARG_REFERRAL"

        private const val ARG_NOTIFICATION_ID = "ARG_NOTIFICATION_ID"

        /**
         * The noShowDeepLink value travels under the ARG_NOTIFICATION_ID key.
         */
        fun createIntent(context: Context, referral: String?, noShowDeepLink: Long): Intent {
            return Intent(context, ErNoShowActivity::class.java).apply {
                putExtra(ARG_NOTIFICATION_ID, noShowDeepLink)
                putExtra(ARG_REFERRAL, referral)
            }
        }
    }
}
