package com.belnoro.coreui.feature.newsfeed.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.R
import com.belnoro.coreui.binding2.WelcomeToolbarBindingBase
import com.belnoro.coreui.p.activity.BaseActivity

/**
 * Welcome screen for the news feed. NewsFeedWelcomeBinder wires the layout, toolbar and click
 * routing.
 */
class NewsFeedWelcomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WelcomeToolbarBindingBase>(
            this,
            R.layout.activity_newsfeed_welcome
        )
        NewsFeedWelcomeBinder(this, binding).bindTo(this)

        // The callback disables itself before re-dispatching, so the second press skips it and
        // reaches the default back handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun launch(context: Context) {
            val intent = Intent(context, NewsFeedWelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
