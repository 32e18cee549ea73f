/*
 * Declares the action bar setup and the list and map item toggles that a controller drives.
 */
package com.belnoro.feature.searchresult.support

import android.view.Menu

interface SearchResultMenu {
    fun setupActionBar()
    fun setupMenu(menu: Menu?)
    fun setListVisible(visible: Boolean)
    fun setMapVisible(visible: Boolean)
}
