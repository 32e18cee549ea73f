/*
 * Puts the binding's toolbar in place as the activity's support action bar with the up button
 * shown, and toggles the list and map menu items. Toggles made before setupMenu do nothing,
 * because both item references start null.
 */
package com.belnoro.feature.searchresult.support

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.binding.SearchResultToolbarBinding

/** Concrete implementation of the activity action bar controller */
internal class ActionBarMenuController(
    private val activity: AppCompatActivity,
    private val binding: SearchResultToolbarBinding
) : SearchResultMenu {
    private var listItem: MenuItem? = null
    private var mapItem: MenuItem? = null

    override fun setListVisible(visible: Boolean) {
        listItem?.setVisible(visible)
    }

    override fun setupMenu(menu: Menu?) {
        // Throws if the menu is null or is missing either item.
        listItem = menu?.findItem(R.id.menu_list)!!
        mapItem = menu.findItem(R.id.menu_map)!!
    }

    override fun setMapVisible(visible: Boolean) {
        mapItem?.setVisible(visible)
    }

    override fun setupActionBar() {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
