package com.belnoro.feature.restaurant.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.di.restaurant.RestaurantComponent

/**
 * Connects the restaurant detail view model to analytics: the loaded restaurant is tracked as a
 * view and added to recently viewed.
 */
class RestaurantDetailBinder : LifecycleBinder {
    val viewModel: RestaurantDetailViewModel
    private val activity: AppCompatActivity
    private val tracker: RestaurantAnalytics
    
    override fun bindTo(owner: LifecycleOwner) {
        // Keeps the combined source active until its first value, then stops observing it.
        viewModel.ready.observe(owner, Observer<Unit> { viewModel.ready.removeObservers(owner) })
        // Both events come only from the first loaded restaurant, so each tracker call runs at
        // most once per view model instance.
        viewModel.detailEvent.observe(owner, Observer<RestaurantDetailItem> { restaurant: RestaurantDetailItem -> tracker.trackRestaurantView(activity, restaurant) })
        viewModel.reservationEvent.observe(owner, Observer<RestaurantDetailItem> { restaurant: RestaurantDetailItem -> tracker.addRecentlyViewed(restaurant) })
    }
    
    constructor(activity: AppCompatActivity, component: RestaurantComponent) {
        this.activity = activity
        // Scoped to the activity, so the same view model survives configuration changes and its
        // one-time dispatch is not repeated.
        viewModel = ViewModelProvider(activity, RestaurantDetailBinder.ViewModelFactory(component)).get(RestaurantDetailViewModel::class.java)
        tracker = component.getRestaurantDetailTracker()
    }
    
    class ViewModelFactory : ViewModelProvider.NewInstanceFactory {
        private val component: RestaurantComponent
        
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getRestaurantTrackingRepository() as T
        }
        
        constructor(component: RestaurantComponent) {
            this.component = component
        }
    }
}
