package com.belnoro.market.feature.dealactivation.sendemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.R
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailInteractor.SendEmailItem

class SendEmailActivity : BaseAppActivity(), ScreenNameProvider {

    companion object {
        const val EXTRA_TRANSACTION_ID = "com.belnoro.market.feature.dealactivation.sendemail.EXTRA_TRANSACTION_ID"

        /**
         * This also starts the activity, so the returned intent is already in use and needs no
         * second start.
         */
        fun createIntent(context: Context, transactionId: Long): Intent {
            return Intent(context, SendEmailActivity::class.java).also {
                it.putExtra(EXTRA_TRANSACTION_ID, transactionId)
                context.startActivity(it)
            }
        }

    }

    override val screenName: String
        get() = "send-email"

    lateinit var screenState: ScreenBinder<SendEmailItem>
    lateinit var binder: SendEmailBinder

    /**
     * Both lateinit fields must be set by the time super.onCreate returns, or reading them throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder.bindTo(this@SendEmailActivity)
        screenState.bindTo(this@SendEmailActivity)

        // Enabled from the start, so it takes every back press until it turns itself off.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable this callback so the dispatcher falls through to the default back handling
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.fourth_color, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
