/*
 * Connects the carousel layout to an activity-scoped RestaurantDetailViewModel. The constructor
 * obtains the view model and assigns it to the binding, and bindTo wires its events to the view.
 * Gallery events open the full-screen gallery and page positions move the carousel. Activity
 * results must be forwarded through onActivityResult to come back as page positions.
 */
package com.belnoro.feature.restaurant.gallery.binding

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantCarouselBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent

class RestaurantGalleryBinder(
	activity: AppCompatActivity,
	binding: RestaurantCarouselBinding,
	component: RestaurantComponent
) :
	LifecycleBinder {

	/**
	 * A ViewModelProvider keyed on the activity returns the same instance for the activity's
	 * lifetime, so the factory runs only on the first request.
	 */
	private val viewModel =
		ViewModelProvider(activity, RestaurantViewModelFactory(component))
			.get(RestaurantDetailViewModel::class.java)

	val carouselPresenter = CarouselPresenter(binding)
	val galleryNavigator = GalleryNavigator(activity, binding)

	init {
		binding.setViewModel(viewModel)
	}

	override fun bindTo(owner: LifecycleOwner) {
		viewModel.openGalleryEvent.observe(owner, Observer { event ->
			galleryNavigator.openGallery(event!!.position, event.images)
		})
		viewModel.pagePosition.observe(owner, Observer { position ->
			carouselPresenter.setPosition(position)
		})
		viewModel.finishEvent.observe(owner, Observer { onEventFired() })
	}

	fun onActivityResult(requestCode: Int, data: Intent?) {
		viewModel.onGalleryResult(requestCode, data)
	}

	// Observing alone keeps the source LiveData active; nothing else to do here.
	private fun onEventFired() {
	}

	class RestaurantViewModelFactory(
		private val component: RestaurantComponent
	) : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			@Suppress("UNCHECKED_CAST")
			return component.getRestaurantMenuRepository() as T
		}
	}
}
