/*
 * Pages restaurants, building one RestaurantInfoFragment per list entry from the settings stored
 * at that moment. Only setRestaurants notifies the pager, so the other setters affect only pages
 * that are built later. Because getItemPosition always returns POSITION_NONE, each notification
 * throws away the existing pages and builds them again from the new list.
 */
package com.belnoro.feature.map

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import org.joda.time.DateTime

/**
 * With this behaviour only the current page is resumed, and the other pages stay at most started.
 */
class RestaurantsPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var restaurants: List<RestaurantMediumListItem> = emptyList()
    private var diningMode = ServiceType.DINE_IN
    private var selectedDate: DateTime? = null
    private var timestamp: Long? = null
    /**
     * Defaults to 25 until setPageLimit is called.
     */
    private var pageLimit = 25
    private var trackingData: TrackingData? = null

    /**
     * The position indexes the current list directly, and a null selected date is passed on as
     * null millis.
     */
    override fun getItem(position: Int) = RestaurantInfoFragment.newInstance(
        pageLimit,
        selectedDate?.millis,
        timestamp,
        restaurants[position],
        trackingData,
        diningMode,
    )

    fun setTimestamp(timestamp: Long?) {
        this.timestamp = timestamp
    }

    fun setPageLimit(pax: Int) {
        pageLimit = pax
    }

    fun setRestaurants(restaurants: List<RestaurantMediumListItem>) {
        this.restaurants = restaurants
        notifyDataSetChanged()
    }

    fun setDiningMode(diningMode: ServiceType) {
        this.diningMode = diningMode
    }

    fun setDate(timeSlot: DateTime?) {
        selectedDate = timeSlot
    }

    fun setTrackingData(trackingData: TrackingData?) {
        this.trackingData = trackingData
    }

    override fun getCount() = restaurants.size

    /**
     * Reporting POSITION_NONE marks every page as stale, so a list of three entries replaced by
     * one leaves a single new page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
