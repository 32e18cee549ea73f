/*
 * Installs a FullScreenGalleryAdapter on the pager at construction; showItems then loads the URLs
 * and jumps to the given page.
 */
package com.belnoro.feature.restaurant.gallery.fullscreen

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.PagerBinding
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener

class GalleryPagerBinder(
	private val activity: AppCompatActivity,
	private val binding: PagerBinding,
	outsidePhotoTapListener: OnOutsidePhotoTapListener
) {
	
	init {
		binding.viewPager.adapter = FullScreenGalleryAdapter(outsidePhotoTapListener)
	}
	
	fun showItems(items: ArrayList<String>, position: Int) {
		val adapter = binding.viewPager.adapter as FullScreenGalleryAdapter
		adapter.setItems(items)
		// Set after setItems so pages exist to select; ViewPager clamps the index, so position 7
		// with 5 items selects page 4.
		binding.viewPager.currentItem = position
	}
}
