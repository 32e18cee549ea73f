package com.belnoro.market.feature.mydeals.list

import androidx.lifecycle.k0
import com.belnoro.coreui.errorloading.ErrorRepository

/**
 * Supplies the deal list with its error state, refresh state and badge count.
 */
interface MyDealsListScreen : ErrorRepository<List<MyDealsItem>> {
    val refreshingState: k0<Boolean>
    fun reload()

    val badgeCount: k0<Int>

    fun loadMore()

    companion object
}
