/*
 * Renders the activated deal in a pager held by the data binding. Construction installs the bound
 * toolbar as the action bar with no home or up icon. showItems turns each redeem code into a page
 * fragment and installs a fresh DealPagerAdapter given this view. The page methods step the
 * pager's current item by one, and showErrorDialog ends the activity however the dialog closes.
 */
package com.belnoro.market.feature.activateddeal

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.market.MarketStrings
import com.belnoro.market.binding.ActivatedDealBinding

class ActivatedDealViewImpl(
        val activity: AppCompatActivity,
        private val binding: ActivatedDealBinding
) : ActivatedDealView {

    private val tag = "ActivatedDeal"

    /**
     * Starts empty so fragments is valid before any deal arrives, and is replaced whole by
     * showItems.
     */
    private var items: List<ActivatedDealFragment> = emptyList()

    override val fragments: List<Fragment> get() = items

    init {
        // toolbar
        val toolbar = binding.includedToolbar.toolbar
        setupToolbar(toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) =
            activity.setSupportActionBar(toolbar).also {
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
                activity.supportActionBar?.setDisplayShowHomeEnabled(false)
            }

    override fun showNextPage() {
        binding.dealPager.currentItem = binding.dealPager.currentItem.inc()
    }

    override fun showPreviousPage() {
        binding.dealPager.currentItem = binding.dealPager.currentItem.dec()
    }

    override fun showErrorDialog() =
            BaseDialogBuilder()
                    .setTitleResId(MarketStrings.errorDialogTitle)
                    .setContentIconResId(MarketStrings.errorDialogContent)
                    .setShowNegativeButton(true)
                    .setPositiveButtonTextResId(MarketStrings.errorDialogButton)
                    .setDismissListener { activity.finish() }
                    .setCancelListener { activity.finish() }
                    .build()
                    .showSafely(activity.supportFragmentManager, tag)

    override fun showItems(redeemCodes: List<String>?, isQR: Boolean) {
        // A null code list yields no pages; with three codes and isQR true, three fragments are
        // built, all in QR mode.
        this.items = redeemCodes?.map {
            ActivatedDealFragment.newInstance(it, isQR)
        } ?: emptyList()


        // items is set first, so fragments already holds the new pages when the adapter receives
        // this view.
        binding.dealPager.adapter = createAdapter()
    }

    fun createAdapter(): FragmentStatePagerAdapter = DealPagerAdapter(activity.supportFragmentManager, this)
}
