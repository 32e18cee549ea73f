package com.belnoro.market.feature.dealslist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.market.R
import com.belnoro.market.binding.CoordinatorToolbarBinding as ActivityDealListBinding

/**
 * Screen for the deals list. Content is set through DealListBinder, which puts the toolbar and the
 * fragment in place.
 */
class DealListActivity : AppCompatActivity(), ScreenNameProvider {

    override val screenName: String
        get() = "deal-list"

    companion object {
        fun createIntent(context: Context, dealType: String?): Intent {
            return Intent(context, DealListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityDealListBinding>(this, R.layout.activity_deal_list)
        DealListBinder(this, binding).bindTo(this)
        // Disables itself and hands the back press on to the dispatcher's default handling.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // The callback is switched off and never switched back on, so later back presses skip
            // it entirely.
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /**
     * Returning true reports the Up action as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
