/*
 * Declares what the deals list screen exposes: list loading through ErrorRepository, refresh and
 * badge-count live data, reload and paging.
 */
package com.belnoro.market.feature.mydeals.list

import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository

interface MyDealsListScreen : ErrorRepository<List<MyDealsItem>> {
    val refreshingState: MutableLiveData<Boolean>
    fun reload()

    val badgeCount: MutableLiveData<Int>

    fun loadMore()

    companion object
}
