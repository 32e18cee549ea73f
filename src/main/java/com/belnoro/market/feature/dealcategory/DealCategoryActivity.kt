package com.belnoro.market.feature.dealcategory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.MarketDimens
import com.belnoro.market.MarketLayouts
import com.belnoro.market.MarketStrings
import com.belnoro.market.binding.DealCategoryBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealcategory.di.DealCategoryModule
import com.belnoro.market.feature.dealslist.DealsCardItem

class DealCategoryActivity : BaseActivity(), ScreenNameProvider {
    companion object {
        /**
         * onCreate reads back "category_id" under this same key. "referral" is stored but never
         * read in this class.
         */
        fun createIntent(context: Context, referral: String?, categoryId: Long): Intent {
            return Intent(context, DealCategoryActivity::class.java).apply {
                putExtra("referral", referral)
                putExtra("category_id", categoryId)
            }
        }
    }

    private lateinit var binder: DealCategoryBinder
    private lateinit var screenStateBinder: ScreenBinder<List<DealsCardItem?>?>

    /**
     * Filter screen results are passed to the binder, which hands them to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binder.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields category 0, which is still passed to both the module and the
        // binder.
        val categoryId = intent.getLongExtra("category_id", 0)
        val component = MarketComponentLocator.component.dealCategoryBuilder
            .setModule(DealCategoryModule(categoryId))
            .build()

        // The binder is created after the layout is inflated so it can bind its views. The
        // screen-state binder below takes its data source from the same component, so both see the
        // same category.
        val binding = DataBindingUtil.setContentView<DealCategoryBinding>(this, MarketLayouts.activity_deal_category)
        binder = DealCategoryBinder(this, binding, component, categoryId)
        binder.bindTo(this)


        val screenStateConfiguration = ScreenBinder.ScreenState(
            emptyMessage = MarketStrings.no_categories_found_message,
            skeletonLayout = MarketLayouts.deals_list_skeleton,
            icon = MarketDimens.error_icon,
            authRequired = false
        )
        screenStateBinder = ScreenBinder<List<DealsCardItem?>?>(
            activity = this,
            screen = binding.stateLayout,
            repository = component.repository,
            state = screenStateConfiguration,
            contentView = binding.dealList
        )
        screenStateBinder.bindTo(this)

        // Disables itself so the dispatcher falls through to the default back handling
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String get() {
        return "market-category"
    }
}
