/*
 * Installs the binding's toolbar as the activity's support action bar with an up button, then
 * keeps the list and map menu items so callers can show or hide each one. The visibility setters
 * do nothing until bindMenu has stored the items.
 */
package com.belnoro.market.feature.outletdetails

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.market.ViewIds
import com.belnoro.market.binding.OutletDetailsToolbarBinding

class OutletDetailsToolbar(
    private val activity: AppCompatActivity,
    private val binding: OutletDetailsToolbarBinding
) {

    private var listMenuItem: MenuItem? = null
    private var mapMenuItem: MenuItem? = null

    init {
        setupToolbar(binding.toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The binding root's context is cast, so the binding must be inflated with an
        // AppCompatActivity context or this throws.
        var compatActivity: AppCompatActivity = binding.root.context as AppCompatActivity

        compatActivity.setSupportActionBar(toolbar)

        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun bindMenu(menu: Menu?) {

        // Needs a non-null menu that holds both items; otherwise the non-null assertion throws.
        listMenuItem = menu?.findItem(ViewIds.LIST_MENU_ITEM)!!
        mapMenuItem = menu.findItem(ViewIds.MAP_MENU_ITEM)!!

    }

    fun setListMenuVisible(visible: Boolean) {
        listMenuItem?.isVisible = visible
    }

    fun setMapMenuVisible(visible: Boolean) {
        mapMenuItem?.isVisible = visible
    }
}
