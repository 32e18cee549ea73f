/*
 * ViewPager adapter that shows each URL as a zoomable PhotoView. setItems replaces the list and
 * notifies the pager; because getItemPosition returns POSITION_NONE, every existing page is
 * dropped and rebuilt. instantiateItem creates and attaches one page per position, and destroyItem
 * removes it. The view itself is the page key that isViewFromObject compares.
 */
package com.belnoro.feature.restaurant.gallery.fullscreen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.belnoro.coreui.binding.loadImage
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import com.github.chrisbanes.photoview.PhotoView

class FullScreenGalleryAdapter(private val outsidePhotoTapListener: OnOutsidePhotoTapListener): PagerAdapter() {
	private var items: List<String> = emptyList()
	
	override fun isViewFromObject(view: View, obj: Any): Boolean {
		return view == obj
	}
	
	fun setItems(value: List<String>) {
		items = value
		notifyDataSetChanged()
	}
	
	override fun getCount(): Int {
		return items.count()
	}
	
	// Makes the pager recreate its pages whenever the items change
	override fun getItemPosition(item: Any): Int {
		return POSITION_NONE
	}
	
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		val imageView = PhotoView(container.context).apply {
			isZoomable = true
			scaleType = ImageView.ScaleType.FIT_CENTER
			// A tap outside the photo calls the listener supplied by the binder, which closes the
			// gallery.
			setOnOutsidePhotoTapListener(outsidePhotoTapListener)
		}
		
		loadImage(imageView, items[position])
		container.addView(imageView)
		return imageView
	}
	
	override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
		container.removeView(any as View)
	}
}
