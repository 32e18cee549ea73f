/*
 * Swaps the search-result content frame between a list fragment and a map fragment, and hosts a
 * sort fragment in the binding's bottom frame. Construction places the sort fragment at once, so
 * the fragment manager must accept transactions when the controller is built. openViewFromType
 * reads the view mode from an event and builds a new list or map fragment with that event's sort
 * and filter, reusing the shared service, referral and frame. openFilters starts the filter
 * activity with the current and applied filter states.
 */
package com.belnoro.feature.searchresult

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnoro.app.switchmaps.GridSortFragment
import com.belnoro.binding.SearchResultBinding
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantBigListFragment
import com.belnoro.feature.searchresult.di.SearchResultMapFragment
import com.belnoro.feature.searchresult.filters.FilterActivity
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent
import com.belnoro.feature.searchresult.support.ViewMode
import com.belnoro.model.api.RestaurantSource

class ResultViewController(
    private val binding: SearchResultBinding,
    private val activity: Activity,
    private val fragmentManager: FragmentManager,
    private val referral: String?,
    private val frame: FrameLayout,
    private val service: ServiceFilter

) {
    /**
     * Lazy, so one GridSortFragment is created on first use in initSortView and reused for this
     * controller's lifetime.
     */
    private val sortFragment: Fragment by lazy { GridSortFragment.newInstance() }

    private fun showListFragment(sortType: SortType, filterState: FilterState?) {
        // Each call builds a fresh activity-scoped list fragment, tagged with the search source
        // code, and puts it in the content frame.
        fragmentManager.replaceFragment(
            frame.id,
            RestaurantBigListFragment.newInstance(serviceType = service,
                sortType = sortType,
                filter = filterState,
                isActivityScope = true,
                restaurantSource = RestaurantSource.SEARCH.code)
        )
    }

    private fun showMapFragment(sortType: SortType, filter: FilterState?) {
        fragmentManager.replaceFragment(frame.id,
                SearchResultMapFragment.newInstance(
                    sortType = sortType,
                    state = filter,
                    referral = referral
                ))
    }

    /**
     * Runs when the controller is constructed, so the bottom sort view is in place before any
     * view-mode event arrives.
     */
    init {
        initSortView()
    }

    private fun initSortView() {
        fragmentManager.replaceFragment(binding.bottomFrame.id, sortFragment)
    }

    fun openFilters(filterState: FilterState?, appliedFilterState: FilterState?, count: Int?, title: String?) {
        FilterActivity.Navigator.launch(activity, filterState, appliedFilterState)
    }

    /**
     * A null event gives a null type and falls to the else branch. When LIST or MAP matches, the
     * event is known to be non-null, which is why event.sort can be read without a check.
     */
    fun openViewFromType(event: ChangeViewTypeEvent?) {
        when (event?.type) {
            ViewMode.LIST -> showListFragment(event.sort, event.filter)
            ViewMode.MAP -> showMapFragment(event.sort, event.filter)
            else -> Unit
        }
    }
}
