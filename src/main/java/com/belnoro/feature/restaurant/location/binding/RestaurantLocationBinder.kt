/*
 * Connects the rating layout to an activity-scoped RestaurantInfoViewModel. The constructor
 * obtains the view model through the nested factory and assigns it to the binding. bindTo observes
 * the detail and location LiveData with handlers that do nothing, and the view updates through the
 * observable fields the binding reads.
 */
package com.belnoro.feature.restaurant.location.binding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantRatingBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent

class RestaurantLocationBinder(
	activity: AppCompatActivity,
	binding: RestaurantRatingBinding,
	component: RestaurantComponent
) :
	LifecycleBinder {

	private val viewModel =
		ViewModelProvider(activity, RestaurantLocationViewModelFactory(component))
			.get(RestaurantInfoViewModel::class.java)

	init {
		binding.setRestaurantData(viewModel)
	}

	override fun bindTo(owner: LifecycleOwner) {
		// Both observers are tied to owner, so LiveData removes them when that lifecycle is
		// destroyed.
		viewModel.dataChangedEvent.observe(owner, Observer { onEventFired() })
		viewModel.location.observe(owner, Observer { onEventFired() })
	}

	// Observing alone keeps the source LiveData active; nothing else to do here.
	private fun onEventFired() {
	}

	class RestaurantLocationViewModelFactory(
		private val component: RestaurantComponent
	) : ViewModelProvider.NewInstanceFactory() {
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			@Suppress("UNCHECKED_CAST")
			return component.getRestaurantListRepository() as T
		}
	}
}
