/*
 * Makes the screen's toolbar the activity's action bar with an up button as soon as it is
 * constructed, and later fills the binding's frame container with a fresh MyDealsFragment. The
 * toolbar step casts the binding's root context, so that view must be inflated with an
 * AppCompatActivity context.
 */
package com.belnoro.market.feature.dealslist

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.market.binding.CoordinatorToolbarBinding as ActivityDealListBinding
import com.belnoro.market.mydeals.MyDealsFragment

class ToolbarAndContentInitializer(
    private val activity: AppCompatActivity,
    private val binding: ActivityDealListBinding
) : ContentInitializer {

    init {
        binding.toolbar.setupToolbar()
    }

    private fun Toolbar.setupToolbar() {
        (binding.root.context as AppCompatActivity).run {
            setSupportActionBar(this@setupToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun initialize() {
        activity.supportFragmentManager.replaceFragment(
            binding.frameContainer.id,
            MyDealsFragment.newInstance()
        )
    }

}
