/*
 * Display contract for the filter list: its items and its toolbar menu.
 */
package com.belnoro.feature.searchresult.filters.list

interface FilterListView {

    fun showItems(items: List<FilterListItem>?)
    fun showMenu(menuResId: Int)

}
