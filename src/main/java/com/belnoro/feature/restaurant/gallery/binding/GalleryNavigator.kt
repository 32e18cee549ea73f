/*
 * Opens the full-screen gallery at a chosen image by passing the activity, the image list and the
 * carousel view to its start method.
 */
package com.belnoro.feature.restaurant.gallery.binding

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.RestaurantCarouselBinding
import com.belnoro.feature.restaurant.gallery.fullscreen.FullScreenGalleryActivity

class GalleryNavigator(
	private val activity: AppCompatActivity,
	private val binding: RestaurantCarouselBinding
) {

	fun openGallery(position: Int, images: ArrayList<String>) {
		FullScreenGalleryActivity.start(activity, position, images, binding.carousel)
	}
}
