/*
 * Connects an about screen's data-binding layout to an AboutViewModel that is scoped to the
 * fragment and built from the restaurant component. The view model is handed to the binding when
 * the binder is constructed, and bind then observes its ready stream for the given lifecycle
 * owner.
 */
package com.belnoro.feature.restaurant.about

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantListBinding
import com.belnoro.di.restaurant.RestaurantComponent

internal class AboutBinder(
    fragment: Fragment,
    binding: RestaurantListBinding,
    component: RestaurantComponent,
) {

    /**
     * A provider keyed on the fragment returns the existing instance across configuration changes,
     * so the factory runs only when none exists yet.
     */
    private val viewModel =
        ViewModelProvider(
            fragment,
            AboutViewModelFactory(component),
        )[AboutViewModel::class.java]

    init {
        binding.setViewModel(viewModel)
    }

    fun bind(owner: LifecycleOwner) {
        viewModel.ready.observe(owner) { update() }
    }

    private fun update() {
    }

    class AboutViewModelFactory(
        private val component: RestaurantComponent,
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory only suits AboutViewModel requests.
            return AboutViewModel(
                repository = component.getRestaurantRepository(),
                resourceService = component.getResourceService(),
            ) as T
        }
    }
}
