/*
 * Connects the reservation button layout to ReservationButtonViewModel and turns its events into
 * screen navigation. The constructor gets the view model through ViewModelProvider with
 * ViewModelFactory, hands it to the binding and creates a ReservationNavigator. bindTo must then
 * be called with a lifecycle owner before any event leads anywhere. Each navigation carries the
 * restaurantSource and partySize given at construction.
 */
package com.belnoro.feature.restaurant.reservationbutton

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.belnoro.binding.ReservationButtonBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail

class ReservationButtonBinder : LifecycleBinder {
    private val viewModel: ReservationButtonViewModel
    val navigator: ReservationNavigator
    val restaurantSource: String
    private val partySize: Int
    
    override fun bindTo(owner: LifecycleOwner) {
        // Null values are filtered out before each navigation, so when the view model's builder
        // yields null no screen opens.
        viewModel.selectedRestaurantEvent.filterNotNull()
                .observe(owner, Observer<SelectedRestaurant> { selectedRestaurant: SelectedRestaurant -> navigator.openReservationDetails(selectedRestaurant, restaurantSource, partySize) })
        viewModel.takeawayEvent.filterNotNull()
                .observe(owner, Observer<TakeawayRestaurantDetail> { restaurant: TakeawayRestaurantDetail -> navigator.openTakeAwayMenu(restaurant, restaurantSource, partySize) })
        viewModel.restaurantChanged.observe(owner, Observer<Unit> { resetState() })
        viewModel.slotChanged.observe(owner, Observer<Unit> { resetState() })
    }
    
    private fun resetState() {
    
    }
    
    constructor(activity: AppCompatActivity, binding: ReservationButtonBinding, component: RestaurantComponent, restaurantSource: String, partySize: Int) {
        this.restaurantSource = restaurantSource
        this.partySize = partySize
        // The provider is scoped to the activity, so every binder created with the same activity
        // shares one view model instance.
        viewModel = ViewModelProvider(activity, ViewModelFactory(component)).get(ReservationButtonViewModel::class.java)
        navigator = ReservationNavigator(activity)
        // The layout reads the view model's clickListener and enabled field through this binding.
        binding.setReservationButtonViewModel(viewModel)
    }
    
    class ViewModelFactory : ViewModelProvider.NewInstanceFactory {
        private val component: RestaurantComponent

        /**
         * The cast to the caller's T cannot be checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getReservationButtonRepository() as T
        }

        constructor(component: RestaurantComponent) {
            this.component = component
        }
        
    }
}
