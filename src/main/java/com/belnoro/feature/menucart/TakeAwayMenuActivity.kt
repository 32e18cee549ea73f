package com.belnoro.feature.menucart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.MenuCartBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import javax.inject.Inject
import javax.inject.Provider

/**
 * The take-away menu of one restaurant: one tab per menu category, and the cart summary. It is the
 * view the menu binder reports to.
 */
class TakeAwayMenuActivity : BaseAppActivity(), MenuCartCallbacks, ScreenNameProvider {

    @Inject
    lateinit var binder: Provider<TakeAwayMenuBinder>

    @Inject
    lateinit var stateBinder: Provider<ScreenBinder<TakeAwayMenuUi>>

    private lateinit var binding: MenuCartBinding
    private lateinit var pagerAdapter: MenuPagerAdapter

    companion object {
        fun start(
            activity: Context,
            previousScreenName: String?,
            takeAwayRestaurant: TakeawayRestaurantDetail,
            searchKeyword: String?,
            selectableCartItemId: Int
        ) {
            val intent = Intent(activity, TakeAwayMenuActivity::class.java)
                .putExtra("ARG_REFERRAL", previousScreenName)
                .putExtra("ARG_RESTAURANT", takeAwayRestaurant)
                .putExtra("ARG_SEARCH_KEYWORD", searchKeyword)
                .putExtra("ARG_SELECTABLE_CART_ITEM_ID", selectableCartItemId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu binder's binding sets the content view; the tabs are read back from it.
        binder.get().bindTo(this)
        stateBinder.get().bindTo(this)
        binding = DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        pagerAdapter = MenuPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCategoriesSelected(categories: List<String>) {
        pagerAdapter.setTitles(categories)
    }

    /**
     * The restaurant has no take-away menu: the error is shown and the screen closes on OK.
     */
    override fun onRefresh() {
        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setPositiveButtonTextResId(R.string.common_ok)
            .setPositiveButtonClickListener { finish() }
            .build()
            .showSafely(supportFragmentManager, "menu_not_found")
    }

    /**
     * The stored cart belongs to another restaurant or time: OK replaces it with this selection,
     * cancel leaves the menu. The view model is the one the
     * menu module put in this activity's store.
     */
    override fun onDismiss() {
        BaseDialogBuilder()
            .setTitleResId(R.string.clean_cart_dialog_title)
            .setContentIconResId(R.string.clean_cart_dialog_text)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_ok)
            .setNegativeButtonTextResId(R.string.common_cancel)
            .setPositiveButtonClickListener { ViewModelProvider(this)[MenuCartViewModel::class.java].onSubmitCart() }
            .setNegativeButtonClickListener { finish() }
            .build()
            .showSafely(supportFragmentManager, "remove_previous_cart")
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override val screenName: String
        get() = "restomenu"
}
