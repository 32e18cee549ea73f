/*
 * Connects the restaurant tabs UI to its view model for the detail activity's lifecycle. The view
 * model is obtained at activity scope through a factory backed by the restaurant component. A
 * controller is built from that view model and the binding. bindTo then forwards every non-null
 * tabs list to the controller.
 */
package com.belnoro.feature.restaurant.tabs

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantDetailBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.network2.ServiceType
import com.belnoro.di.restaurant.RestaurantComponent

class RestaurantTabsBinder(activity: AppCompatActivity, binding: RestaurantDetailBinding, component: RestaurantComponent, analytics: ServiceType?) : LifecycleBinder {

    /**
     * Ignores modelClass and returns whatever the component provides. The get call below works
     * only if that object is a RestaurantTabsViewModel.
     */
    class TabsViewModelFactory(private val component: RestaurantComponent) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.getRestaurantSearchRepository() as T
        }
    }

    val tabsController: RestaurantTabsController
    /**
     * Scoping to the activity keeps one instance across configuration changes for as long as the
     * activity lives.
     */
    private val viewModel: RestaurantTabsViewModel =
            ViewModelProvider(activity, TabsViewModelFactory(component))
                    .get(RestaurantTabsViewModel::class.java)

    /**
     * Runs after the viewModel initializer above because initializers execute in declaration
     * order, so viewModel is already set here.
     */
    init {
        tabsController = RestaurantTabsController(activity, binding, component.getRestaurantRepository().restaurantId, viewModel, analytics)
    }

    /**
     * Each new observer immediately receives the current list, so the tabs are rebuilt whenever a
     * new lifecycle owner binds.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.tabs.filterNotNull().observe(owner, Observer {
            tabsController.updateTabs(it)
        })
    }
}
