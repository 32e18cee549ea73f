/*
 * Implements those actions for one activity. It reads the category details from the launching
 * intent once, at construction. It then swaps the binding's header container between a restaurant
 * list fragment and a map fragment. Menu selections bring the current sort and filter in a
 * ChangeViewTypeEvent, so whichever view is shown is rebuilt with the same criteria. Editing
 * filters is handed to FilterActivity, and collapsing acts directly on the binding's app bar.
 */
package com.belnoro.feature.catergorydetail

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.binding.CategoryDetailBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.feature.catergorydetail.map.CategoryMapFragment
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantBigListFragment
import com.belnoro.feature.searchresult.filters.FilterActivity
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent

class CategoryDetailNavigator(private val activity: AppCompatActivity, private val binding: CategoryDetailBinding, private val trackingData: TrackingData) :
     CategoryDetailNavigation {

    private val fragmentManager = activity.supportFragmentManager
    /**
     * A missing string extra gives null and a missing number extra gives 0, and these values stay
     * fixed for the navigator's lifetime.
     */
    private val categoryTitle = activity.intent.getStringExtra(CategoryDetailActivity.moduleTypeKey)
    private val categoryPosition = activity.intent.getIntExtra(CategoryDetailActivity.categoryPanelsTotalCountKey, 0)
    private val categoryCode = activity.intent.getStringExtra(CategoryDetailActivity.categoryPanelNameKey)
    /**
     * categoryType and initialPosition read the same extra: the list fragment gets the first as
     * its category position, and the map fragment gets the second.
     */
    private val categoryType = activity.intent.getIntExtra(CategoryDetailActivity.categoryPositionKey, 0)
    private val categoryId = activity.intent.getLongExtra(CategoryDetailActivity.categoryIdKey, 0)
    private val initialPosition = activity.intent.getIntExtra(CategoryDetailActivity.categoryPositionKey, 0)



    private fun showListFragment(sort: SortType?, filterState: FilterState?) {
        // Passes the intent values under the list fragment's own parameter names, e.g.
        // categoryTitle as categoryPanelModuleType and categoryPosition as
        // categoryPanelTotalCountInModule, together with source, module position and referral from
        // trackingData.
        fragmentManager.replaceFragment(binding.headerContainer.id,
                RestaurantBigListFragment.newInstance(sortType = sort, categoryId = categoryId, filter = filterState, categoryPosition = categoryType, restaurantSource = trackingData.source, modulePosition = trackingData.modulePosition, categoryPanelModuleType = categoryTitle, categoryPanelName = categoryCode, categoryPanelTotalCountInModule = categoryPosition, referral = trackingData.referral))
    }


    private fun showMapFragment(sortType: SortType?, filterState: FilterState?) {
        fragmentManager.replaceFragment(binding.headerContainer.id,
                CategoryMapFragment.newInstance(sortType, filterState, categoryId, initialPosition, trackingData)
        )
    }


    override fun collapseAppBar() {
        binding.appBar.setExpanded(false)
    }

    override fun openFilter(categoryId: Long, filterState: FilterState?) {
        // Uses the categoryId argument, which shadows the intent-derived field.
        FilterActivity.launch(activity, filterState, categoryId = categoryId)
    }

    override fun onMenuItemSelected(item: MenuItem?, changeViewTypeEvent: ChangeViewTypeEvent) {
        // A null item, or an item with any other id, does nothing.
        when (item?.itemId) {
            R.id.menu_map -> showMapFragment(changeViewTypeEvent.sort, changeViewTypeEvent.filter)
            R.id.menu_list -> showListFragment(changeViewTypeEvent.sort, changeViewTypeEvent.filter)
        }
    }
}
