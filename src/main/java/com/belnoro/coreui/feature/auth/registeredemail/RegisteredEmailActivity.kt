package com.belnoro.coreui.feature.auth.registeredemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.auth.facebook.FacebookAuthSecret
import com.belnoro.coreui.binding2.RegisteredEmailBinding
import com.belnoro.coreui.p.activity.BaseAppActivity
import javax.inject.Inject
import javax.inject.Provider

class RegisteredEmailActivity : BaseAppActivity() {

    @Inject
    internal lateinit var bindingProvider: Provider<RegisteredEmailBinding>

    @Inject
    internal lateinit var registerEmailBinder: Provider<RegisteredEmailBinder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEmailBinder
            .get()
            .bindTo(this)

        // The callback turns itself off before dispatching again. Otherwise the dispatcher would
        // call it again, instead of passing back handling to the next handler.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    /**
     * Every menu item is handled as Up navigation. Returning true marks the item as consumed.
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

    companion object {

        /**
         * The token and email extras are added only when a secret is given. Without one, the
         * activity starts with neither extra.
         */
        fun start(context: Context, secret: FacebookAuthSecret?) {
            val intent = Intent(context, RegisteredEmailActivity::class.java)
            if (secret != null) {
                intent.putExtra("com.belnoro.feature.auth.registeredemail.EXTRA_TOKEN", secret.token)
                intent.putExtra("com.belnoro.feature.auth.registeredemail.EXTRA_EMAIL", secret.email)
            }
            context.startActivity(intent)
        }
    }
}
