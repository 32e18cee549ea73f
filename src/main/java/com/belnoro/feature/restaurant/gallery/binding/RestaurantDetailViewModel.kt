/*
 * Maps each non-null restaurant detail into observable fields for the carousel layout and turns
 * image taps into one-shot gallery events. The fields are set inside finishEvent's mapping, the
 * same image list feeds both the carousel and the tap handler, and the gallery's result returns
 * through onGalleryResult as a page position to restore.
 */
package com.belnoro.feature.restaurant.gallery.binding

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.api.RestaurantStatus
import com.belnoro.feature.restaurant.RestaurantSource
import com.synnapps.carouselview.ImageClickListener

class RestaurantDetailViewModel(
	repository: RestaurantSource
) : ViewModel() {

	val title = ObservableField<String>()
	val isOpen = ObservableField<Boolean>()
	val isTakeaway = ObservableField<Boolean>()
	val images = ObservableField<List<String>>(emptyList())
	val imageLabel = ObservableField<String>("")
	val hasMultipleImages = ObservableField(false)
	/**
	 * While false, taps on carousel images are ignored: no label is set and no gallery event
	 * fires.
	 */
	var enabled = true
	val imageClickListener = createImageClickListener()

	val pagePosition = SingleEventLiveData<Int?>()
	val openGalleryEvent = SingleEventLiveData<OpenGalleryEvent>()

	val finishEvent: LiveData<Unit> =
		repository.restaurantDetail
			.filterNotNull()
			.mapLiveData(::onDataChanged)

	private fun onDataChanged(item: RestaurantDetailItem) {
		title.set(item.name)
		isOpen.set(item.status == RestaurantStatus.LIVE)
		isTakeaway.set(item.allowTakeaway)

		// The cover image, when present, goes first: a cover plus two images gives three entries
		// and hasMultipleImages true, while no cover and one image gives one entry and false.
		val mainImages = item.panelCoverImageURL?.let { listOf(it) } ?: emptyList()
		val allImages = mainImages + item.images
		images.set(allImages)

		hasMultipleImages.set(allImages.size > 1)
	}

	private fun createImageClickListener(): ImageClickListener {
		return object : ImageClickListener {
			override fun onClick(position: Int) {
				if (!enabled) return
				imageLabel.set(images.get()!![position])
				openGalleryEvent.emitValue(
					OpenGalleryEvent(
						position,
						ArrayList(
							images.get()!!
						)
					)
				)
			}
		}
	}

	fun onGalleryResult(requestCode: Int, data: Intent?) {
		when (requestCode) {
			// Result of the full-screen gallery, carrying the last viewed position
			32503 -> {
				// A missing Intent yields null, which CarouselPresenter turns into page 0, and an
				// Intent without the extra yields the default 0.
				pagePosition.emitValue(
					data?.getIntExtra(
						"com.belnoro.feature.restaurant.gallery.fullscreen.ITEM_POSITION",
						0
					)
				)
			}
		}
	}
}
