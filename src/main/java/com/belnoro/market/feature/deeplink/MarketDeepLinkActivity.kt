package com.belnoro.market.feature.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belnoro.market.R
import com.belnoro.market.binding.DeepLinkBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.deeplink.di.DeeplinkComponent
import com.belnoro.market.feature.deeplink.di.DeeplinkModule

/**
 * Pseudo activity that acts as a launcher for market deep link activities.
 * It facilitates handling of deep links which require services provided by market.
 */
class MarketDeepLinkActivity : AppCompatActivity() {

    lateinit var binder: DeepLinkBinder

    lateinit var component: DeeplinkComponent

    /**
     * The component must be built before the binder, which reads its view model and deeplink
     * manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DeepLinkBinding = DataBindingUtil.setContentView(this, R.layout.activity_market_deep_link)
        component = MarketComponentLocator.component.deepLinkBuilder.setModule(DeeplinkModule()).build()

        binder = DeepLinkBinder(this, binding, component)
        binder.bind(this)
        // On first launch the raw launch intent is handled directly.
        binder.handleIntent(intent)
    }

    /**
     * Only called after onCreate, so component and binder are already initialised here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Later intents are first resolved through the deeplink manager before being handed to the
        // view model.
        val targetIntent = component.deeplinkManager.updateIntentFromDeeplinkOrRedirect(this, intent)
        binder.handleIntent(targetIntent)
    }

    companion object {
        /**
         * Intent for this activity carrying the deep link as its data uri.
         */
        fun createIntent(context: Context, uri: Uri): Intent =
            Intent(context, MarketDeepLinkActivity::class.java)
                .apply {
                    data = uri
                }
    }
}
