/*
 * Puts the gallery view model into a restaurant carousel binding and reacts to that view model's
 * finish event while a lifecycle owner is active.
 */
package com.belnoro.feature.reservation.edit.gallery

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.RestaurantCarouselBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.restaurant.gallery.binding.RestaurantDetailViewModel as RestaurantGalleryViewModel

class ConfirmBinder(binding: RestaurantCarouselBinding, private val viewModel: RestaurantGalleryViewModel): LifecycleBinder {
    init {
        // Set before the view model reaches the binding, so the first binding pass already sees it
        // disabled.
        viewModel.enabled = false
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.finishEvent.observe(owner, Observer { onSaved() })
    }

    private fun onSaved() {
    }
}
