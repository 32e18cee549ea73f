/*
 * Carries out featured-screen navigation by replacing the fragment in the binding's frame
 * container. A menu item id picks the view: the map id shows a CategoryMapFragment and the list id
 * shows a RestaurantBigListFragment. Each view is built from the sort and filter carried by the
 * ChangeViewTypeEvent. Category id and type are read once from the hosting activity's intent, and
 * tracking data comes from the constructor.
 */
package com.belnoro.feature.featured

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.belnoro.R
import com.belnoro.binding.FeaturedCategoryBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.feature.catergorydetail.CategoryDetailActivity
import com.belnoro.feature.catergorydetail.map.CategoryMapFragment
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantBigListFragment
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent

class FeaturedNavigatorImpl(
        private val activity: AppCompatActivity,
        private val binding: FeaturedCategoryBinding,
        private val trackingData: TrackingData
) : FeaturedNavigator {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * Both extras are read once at construction and fall back to 0 when the intent lacks them;
     * only the map view uses them.
     */
    private val categoryId = activity.intent.getLongExtra(CategoryDetailActivity.categoryIdKey, 0)
    private val categoryType = activity.intent.getIntExtra(CategoryDetailActivity.categoryPositionKey, 0)


    /**
     * A null item, or an id other than the two menu ids, does nothing. Each matching click
     * replaces the current fragment instead of adding one.
     */
    override fun onViewModeSelected(item: MenuItem?, event: ChangeViewTypeEvent) {
        when (item?.itemId) {
            R.id.menu_map -> {
                showCategoryDetail(event.sort, event.filter)
            }
            R.id.menu_list -> {
                showRestaurantList(event.sort, event.filter)
            }
        }
    }

    override fun collapseAppBar() {
        binding.appBar.setExpanded(false)
    }

    /**
     * The list fragment is marked as featured and gets only the tracking source, not the whole
     * TrackingData.
     */
    private fun showRestaurantList(sort: SortType, filter: FilterState) {
        fragmentManager.replaceFragment(binding.frameContainer.id,
                RestaurantBigListFragment.newInstance(
                        sortType = sort,
                        filter = filter,
                        isFeatured = true,
                        restaurantSource = trackingData.source
                )
        )
    }

    /**
     * The map fragment gets the full TrackingData plus the category id and type read from the
     * intent.
     */
    private fun showCategoryDetail(sort: SortType, filter: FilterState) {
        fragmentManager.replaceFragment(
                binding.frameContainer.id,
                CategoryMapFragment.newInstance(
                        sort, filter, categoryId, categoryType, trackingData
                )
        )
    }
}
