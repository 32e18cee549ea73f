/*
 * Holds the enumerated rows a list shows, with callbacks to reload a page and to report the i
 * values of the visible rows.
 */
package com.belnoro.coreui.pagination

import com.belnoro.core.model.Enumerated
import com.belnoro.core.model.RichResult

class PagedListData<T>(
    val list: List<Enumerated<RichResult<T>>>,
    private val onReload: (Int) -> Unit,
    private val onVisibleItemsChanged: (Int, Int) -> Unit
) {
    fun reloadPage(page: Int) = onReload(page)
    fun notifyVisibleItemsChanged(first: Int, last: Int) {
        // Adapter positions become each row's i; an out-of-range position, such as -1, or a last
        // of 5 with four rows, skips the callback.
        val i1 = list.getOrNull(first)?.i ?: return
        val i2 = list.getOrNull(last)?.i ?: return
        onVisibleItemsChanged(i1, i2)
    }
}
