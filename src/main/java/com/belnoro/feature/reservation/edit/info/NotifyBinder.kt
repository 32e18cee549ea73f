/*
 * Hands the restaurant info view model to a rating binding as its restaurant data, then follows
 * its data-changed event for the owner's lifetime.
 */
package com.belnoro.feature.reservation.edit.info

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.RestaurantRatingBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel

class NotifyBinder(binding: RestaurantRatingBinding,
                   private val viewModel: RestaurantInfoViewModel
): LifecycleBinder {
    init {
        binding.setRestaurantData(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // LiveData drops this observer once the owner is destroyed, so no manual unbinding is
        // needed.
        viewModel.dataChangedEvent.observe(owner, Observer { onSaved() })
    }

    private fun onSaved() {

    }
}
