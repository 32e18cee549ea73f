package com.belnoro.feature.map.restaurant.info

import android.view.View
import androidx.fragment.app.Fragment
import com.belnoro.binding.ClickableItemBinding
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment.Companion.ARG_EXTRA_DATE
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment.Companion.ARG_EXTRA_PAX
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment.Companion.ARG_EXTRA_SERVICE
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment.Companion.ARG_EXTRA_TIMESLOT
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment.Companion.ARG_EXTRA_TRACKING_DATA
import com.belnoro.feature.map.restaurant.info.RestaurantInfoFragment.Companion.ARG_ITEM
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem as RestMediumListItem
import org.joda.time.DateTime

/**
 * Builds no state of its own beyond the router; its work is wiring the bound item and book click
 * listener from the fragment's arguments.
 */
internal class RestaurantInfoPresenter(
    fragment: Fragment,
    binding: ClickableItemBinding
) {

    /**
     * requireContext throws if the fragment is detached, so this presenter may only be created
     * while attached, as in onCreateView.
     */
    val router = RestaurantInfoRouter(
            fragment.requireContext(),
            fragment,
            BookingEventLogger(
                    ComponentHolder.appComponent.firebaseAnalyticsTracking
            )
    )

    init {
        // Without arguments nothing is bound and the view gets no click listener.
        if (fragment.arguments != null) {
            // Item and service must be present; these non-null casts throw if either argument is
            // missing.
            val item = fragment.arguments?.getSerializable(ARG_ITEM) as RestMediumListItem
            val pax = fragment.arguments?.getInt(ARG_EXTRA_PAX) ?: 25
            val timeSlot = fragment.arguments?.getLong(ARG_EXTRA_TIMESLOT) ?: DateTime.now().millis
            val date = fragment.arguments?.getLong(ARG_EXTRA_DATE) ?: DateTime.now().millis
            val service = fragment.arguments?.getSerializable(ARG_EXTRA_SERVICE) as ServiceFilter
            val trackingData = fragment.arguments?.getParcelable<TrackingData>(ARG_EXTRA_TRACKING_DATA)
            binding.setItem(item)
            // This listener holds the only reference to the presenter, so the presenter lives as
            // long as the binding keeps the listener.
            binding.setClickListener(BookClickListener(
                    item,
                    pax,
                    timeSlot,
                    date,
                    trackingData,
                    service,
                    this,
                    fragment,
                    binding
            ))
        }
    }

    private class BookClickListener(
        private val item: RestMediumListItem,
        private val pax: Int,
        private val timeSlot: Long,
        private val date: Long,
        private val data: TrackingData?,
        private val service: ServiceFilter,
        private val presenter: RestaurantInfoPresenter,
        private val fragment: Fragment,
        private val binding: ClickableItemBinding
    ) : View.OnClickListener {

        /**
         * Opens the detail screen with the values captured when the view was created, not current
         * ones.
         */
        override fun onClick(v: View?) {
            presenter.router.openRestaurantDetail(item.restaurantId, pax, timeSlot, date, data, service)
        }

    }
}
