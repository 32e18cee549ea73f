/*
 * Creates the activity-scoped ServiceFilterViewModel and attaches it to the tab binding. It then
 * forwards that model's item LiveData to a ServiceFilterTabUpdater. Updates start only after
 * bindTo is called, and refresh hands a reload request to the view model.
 */
package com.belnoro.feature.restaurant.servicefilter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantTabBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.di.restaurant.RestaurantComponent

class ServiceFilterTabsBinder(
    private val activity: AppCompatActivity,
    binding: RestaurantTabBinding,
    private val component: RestaurantComponent
) : LifecycleBinder {
    private val viewModel: ServiceFilterViewModel

    val tabUpdater: ServiceFilterListener

    init {
        // ViewModelProvider keeps one instance per activity. The factory, which returns the
        // component's getRestaurantOffersRepository result cast to the requested class, runs only
        // when no instance is stored yet.
        viewModel = ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.getRestaurantOffersRepository() as T
            }
        }).get(ServiceFilterViewModel::class.java)
        tabUpdater = ServiceFilterTabUpdater(binding)
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Observation follows the owner's lifecycle. Each emitted list is passed to the tab
        // updater, and a null value would throw because of the non-null assertion.
        viewModel.items.observe(owner, Observer<List<ServiceFilterItem>?> { items ->
            tabUpdater.onItemsChanged(items!!)
        })
    }

    fun refresh() {
        viewModel.reloadFilters()
    }
}
