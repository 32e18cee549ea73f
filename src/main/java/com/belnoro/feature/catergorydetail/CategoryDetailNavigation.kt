/*
 * Declares what a category detail screen asks of its host: opening filters, switching views from
 * menu items, and collapsing the app bar.
 */
package com.belnoro.feature.catergorydetail

import android.view.MenuItem
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent

interface CategoryDetailNavigation {

    fun openFilter(categoryId: Long, filterState: FilterState?)

    fun onMenuItemSelected(item: MenuItem?, changeViewTypeEvent: ChangeViewTypeEvent)

    fun collapseAppBar()
}
