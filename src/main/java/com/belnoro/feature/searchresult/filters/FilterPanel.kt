/*
 * Lets the view binder clear, fill a menu and check range options.
 */
package com.belnoro.feature.searchresult.filters

import android.view.Menu

interface FilterPanel {

    fun clearSelection()

    fun populateMenu(menu: Menu?)

    fun setOptionChecked(position: Int, value: Boolean)
}
