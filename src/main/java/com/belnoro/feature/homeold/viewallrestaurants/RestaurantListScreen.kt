/*
 * Hosts the view-all restaurant list inside an activity. On construction it makes the binding's
 * toolbar the action bar with an up arrow, and each render builds a new big-list fragment and
 * swaps it into the fragment container. Both steps do nothing when the binding's context is not an
 * AppCompatActivity.
 */
package com.belnoro.feature.homeold.viewallrestaurants

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.binding.ViewAllRestaurantsBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType
import com.belnoro.coreui.common.extensions.replaceFragment
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.RestaurantBigListFragment

class RestaurantListScreen(
    private val binding: ViewAllRestaurantsBinding,
    private val trackingData: TrackingData,
    private val service: ServiceType

) : RestaurantListView {
    init {
        binding.root.context.let {
            if (it is AppCompatActivity) {
                it.setSupportActionBar(binding.toolbar)
                // The non-null assertion relies on the toolbar having just been installed as the
                // action bar on the line above.
                val supportActionBar = it.supportActionBar!!
                supportActionBar.setDisplayHomeAsUpEnabled(true) //sets up action bar
                supportActionBar.setDisplayShowHomeEnabled(true)
            }
        }

    }

    override fun render(fragmentData: Pair<SortType, TrackingData>) {
        binding.root.context.let {
            if (it is AppCompatActivity) {
                val fragmentManager = it.supportFragmentManager

                // The sort type comes from the pair's first value, and source, module position and
                // referral from its tracking data; the third argument is passed as null.
                val newFragment = RestaurantBigListFragment.newCategoryInstance(
                        service,
                        fragmentData.first,
                        null,
                        restaurantSource = fragmentData.second.source,
                        modulePosition = fragmentData.second.modulePosition,
                        referral = fragmentData.second.referral)
                fragmentManager.replaceFragment(R.id.fragment_container, newFragment)
            }

        }
    }
}
