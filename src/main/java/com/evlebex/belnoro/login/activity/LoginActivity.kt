/*
 * Opens the login UI on the Destination named by the intent's "destination" extra, passing this
 * activity and that destination into LoginScreen.
 */
package com.evlebex.belnoro.login.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseActivity
import navigation.Destination

class LoginActivity : BaseActivity() {
    companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val destination: String? = this.intent.extras?.getString("destination")
        // Unknown or missing destinations fall back to the e-mail login screen
        val defaultDestination = Destination.entries.firstOrNull {
            it.name == destination
        } ?: Destination.EmailLogin
        setContent {
            LoginScreen(this, defaultDestination)
        }
    }
}
