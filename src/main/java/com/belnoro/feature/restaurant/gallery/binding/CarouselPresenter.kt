/*
 * Moves the carousel to a page; a null position selects the first page.
 */
package com.belnoro.feature.restaurant.gallery.binding

import com.belnoro.binding.RestaurantCarouselBinding

class CarouselPresenter(private val binding: RestaurantCarouselBinding) {

	fun setPosition(position: Int?) {
		binding.carousel.currentItem = position ?: 0
	}
}
