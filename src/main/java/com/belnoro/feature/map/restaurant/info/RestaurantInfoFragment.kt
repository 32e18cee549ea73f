/*
 * Shows a map screen's restaurant info from a data-bound layout; the screen's logic lives in
 * RestaurantInfoPresenter, which is created with this fragment and the binding. Callers build the
 * fragment through newInstance. It packs party size, service, time slot, date, the list item and
 * tracking data into the fragment's arguments under the keys declared in the companion. The
 * fragment reports "map" as its screen name and asks for options menu callbacks.
 */
package com.belnoro.feature.map.restaurant.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.ClickableItemBinding
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem as RestMediumListItem

/**
 * This fragment shows restaurant info to user.
 */
internal class RestaurantInfoFragment : Fragment(), ScreenNameProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment gets no options menu callbacks from its activity.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DataBindingUtil.inflate<ClickableItemBinding>(
            inflater,
            R.layout.fragment_map_restaurant_info,
            container,
            false
    ).apply {
        // A new presenter is created on each view inflation with this fragment and the fresh
        // binding; no reference to it is kept here.
        RestaurantInfoPresenter(this@RestaurantInfoFragment, this)
    }.root

    override val screenName: String
        get() = "map"

    companion object {

        internal const val ARG_ITEM = "com.belnoro.feature.map.restaurant.ITEM"
        internal const val ARG_EXTRA_PAX = "com.belnoro.feature.map.restaurant.EXTRA_PAX"
        internal const val ARG_EXTRA_TIMESLOT = "com.belnoro.feature.map.restaurant.EXTRA_TIME_SLOT"
        internal const val ARG_EXTRA_DATE = "com.belnoro.feature.map.restaurant.EXTRA_DATE"
        internal const val ARG_EXTRA_SERVICE = "com.belnoro.feature.map.restaurant.EXTRA_SERVICE"
        internal const val ARG_EXTRA_TRACKING_DATA =
            "com.belnoro.feature.map.restaurant.TRACKING_DATA"

        /**
         * A null timeSlot or date is stored as null. The item must be Serializable for
         * putSerializable to accept it.
         */
        internal fun newInstance(
            pax: Int,
            timeSlot: Long?,
            date: Long?,
            item: RestMediumListItem,
            data: TrackingData?,
            service: ServiceFilter
        ): Fragment = RestaurantInfoFragment().apply {
            arguments = Bundle().apply {
                // The Int pax is boxed and stored as a Serializable rather than with putInt.
                putSerializable(ARG_EXTRA_PAX, pax)
                putSerializable(ARG_EXTRA_SERVICE, service)
                putSerializable(ARG_EXTRA_TIMESLOT, timeSlot)
                putSerializable(ARG_EXTRA_DATE, date)
                putSerializable(ARG_ITEM, item)
                // Tracking data is optional and may be stored as null.
                putParcelable(ARG_EXTRA_TRACKING_DATA, data)
            }
        }
    }
}
