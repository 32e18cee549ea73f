/*
 * Lets callers show a nullable deal list, toggle loading and empty indicators, and save or restore
 * Bundle state.
 */
package com.belnoro.market.feature.mydeals.list

import android.os.Bundle

interface MyDealsListView {

    fun showDeals(deals: List<MyDealsItem>?)

    fun setLoadingVisible(visible: Boolean)

    fun setEmptyVisible(visible: Boolean)

    fun restoreState(bundle: Bundle?)

    fun saveState(bundle: Bundle)
}
