/*
 * Connects a restaurant menu fragment to its RestaurantMenuViewModel. Construction gets the view
 * model through a factory backed by the host activity's RestaurantComponent and sets it on the
 * binding. bindTo must then be called with a lifecycle owner to start forwarding menu items and
 * discount events to RestaurantMenuViewController. Restaurant detail, time slot and service filter
 * changes are observed as well.
 */
package com.belnoro.feature.restaurant.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.SpinnerRecyclerBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.feature.restaurant.RestaurantDetailActivity

class RestaurantMenuBinder(fragment: Fragment, binding: SpinnerRecyclerBinding) : LifecycleBinder {
    private val viewModel: RestaurantMenuViewModel
    val viewController = RestaurantMenuViewController(fragment, binding)

    init {
        // The cast throws if the fragment's activity is missing or is not a
        // RestaurantDetailActivity.
        val restaurantComponent = (fragment.activity as RestaurantDetailActivity).component
        // Scoped to the fragment, so later requests from the same fragment get the same instance.
        viewModel = ViewModelProvider(fragment, ViewModelFactory(restaurantComponent)).get(RestaurantMenuViewModel::class.java)
        binding.setVm(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.menuItems.observe(owner, Observer { viewController.updateMenuItems(it) })
        // The non-null assertion throws if discountState emits null.
        viewModel.discountState.observe(owner, Observer { viewController.bindDiscountEvent(it!!) })
        viewModel.restaurantDetail.observe(owner, Observer { onDataChanged() })
        viewModel.timeSlotDetails.observe(owner, Observer { onDataChanged() })
        viewModel.serviceFilters.observe(owner, Observer { onDataChanged() })
    }

    private fun onDataChanged() {

    }

    internal class ViewModelFactory(private val component: RestaurantComponent) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns the component's repository for any requested class, using an unchecked cast
            // to T.
            return component.getRecommendedRestaurantRepository() as T
        }
    }
}
