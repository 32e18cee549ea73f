/*
 * Tab view contract: pages, titles, highlight, selection and count.
 */
package com.belnoro.market.mydeals

import androidx.fragment.app.Fragment

interface MyDealsTabsView {
    fun getFragments(): List<Fragment>
    fun highlightTab(position: Int)
    fun selectPage(position: Int)
    fun updateCount(count: Int?)
    fun getTitles(): List<CharSequence>
}
