/*
 * Display contract that accepts a possibly null list of grid sort items.
 */
package com.belnoro.app.switchmaps

interface GridSortListView {

    fun showItems(items: List<GridSortItem>?)
}
