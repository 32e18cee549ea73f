/*
 * Activity for the screen that lists all deal categories. onCreate sets the toolbar-and-list
 * layout and builds the view-all component from the app-wide locator. It hands both to a binder
 * that observes the view model with this activity as lifecycle owner. Up navigation, from the
 * toolbar arrow or onNavigateUp, goes through the back-press path.
 */
package com.belnoro.market.feature.dealcategory.viewall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.ToolbarListBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealcategory.viewall.di.ViewAllModule

class DealCategoryViewAllActivity : BaseActivity(), ScreenNameProvider {
    override val screenName: String get() = "view-all-market-categories"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link opened before a city is chosen has gone to the onboarding, which opens it again with the city.
        if (isFinishing) return
        val binding: ToolbarListBinding = DataBindingUtil.setContentView(this, MarketLayouts.toolbarList)
        // The component is rebuilt on every onCreate, but the binder's ViewModelProvider keeps the
        // earlier view model across rotations.
        val component = MarketComponentLocator.component.dealCategoryViewAllBuilder.setModule(ViewAllModule(this)).build()
        DealCategoryViewAllBinder(this, binding, component).bindTo(this)
    }

    override fun onNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * android.R.id.home is the toolbar up arrow, enabled in DealCategoryViewImpl; other items fall
     * through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    companion object {
        fun createIntent(context: Context, referral: String?): Intent {
            val intent = Intent(context, DealCategoryViewAllActivity::class.java)
            intent.putExtra("referral", referral)
            return intent
        }
    }
}
