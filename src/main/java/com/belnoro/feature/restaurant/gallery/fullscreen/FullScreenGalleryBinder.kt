/*
 * Connects the gallery's navigator and pager. The pager receives a tap listener that finishes
 * through the navigator. init reads the URL list and start position from the launch intent and
 * shows them.
 */
package com.belnoro.feature.restaurant.gallery.fullscreen

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.PagerBinding
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener

class FullScreenGalleryBinder(activity: AppCompatActivity, binding: PagerBinding) {
	
	
	val navigator = GalleryNavigator(activity, binding)
	private val pagerBinder = GalleryPagerBinder(activity, binding, createPhotoTapListener())
	
	init {
		// If the list extra is absent, casting null to ArrayList throws.
		val items = activity.intent.getStringArrayListExtra("com.belnoro.feature.restaurant.gallery.fullscreen.ITEMS_LIST") as ArrayList<String>
		// A missing position extra falls back to 0, the first image.
		val initialPosition = activity.intent.getIntExtra("com.belnoro.feature.restaurant.gallery.fullscreen.ITEM_POSITION", 0)
		pagerBinder.showItems(items, initialPosition)
	}


	private fun createPhotoTapListener(): OnOutsidePhotoTapListener {
		return OnOutsidePhotoTapListener{ navigator.finishAfterTransition() }
	}
	
	fun finishWithResult() {
		navigator.setResultWithPosition()
	}
}
