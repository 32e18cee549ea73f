/*
 * Holds the deals tab state. Data binding gets a page-change listener through pageListeners.
 * Selected positions go out through currentPage with a tracking call, and a requested MyDealsType
 * becomes a tab index on tabIndex. tabLiveData passes on the repository's progress stream.
 */
package com.belnoro.market.mydeals

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.deals.tracking.DealsTracker

class MyDealsViewModel(
    private val userService: UserRepository,
    private val resourceService: ResourceProvider,
    val tracker: DealsTracker
) : ViewModel() {

    val pageListeners = ObservableField<ViewPager.OnPageChangeListener>()
    val currentPage = SingleEventLiveData<Int>()
    val tabIndex = SingleEventLiveData<Int>()
    val tabLiveData: LiveData<Int> = userService.progress

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            currentPage.setValue(position)
            // Page 0 tracks as an upcoming view; every other position, such as 1, tracks as
            // historical.
            if (position == 0) {
                tracker.trackUpcomingView()
            } else {
                tracker.trackHistoricalView()
            }
        }
    }

    init {
        pageListeners.set(pageChangeListener)
    }

    fun setType(type: MyDealsType?) {
        // A null type sets nothing; UPCOMING maps to 0 and HISTORY to 1.
        type?.apply {
            tabIndex.setValue(
                when (this) {
                    MyDealsType.UPCOMING -> 0
                    MyDealsType.HISTORY -> 1
                }
            )
        }
    }

    companion object {
    }
}
