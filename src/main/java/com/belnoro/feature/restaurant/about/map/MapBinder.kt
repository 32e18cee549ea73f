/*
 * Wires a detail layout to a fragment-scoped MapViewModel and turns its one-shot events into
 * navigation. Once bind is called with a lifecycle owner, it observes the item streams and
 * forwards map events to a MapNavigator and coordinate events to the map delegate. Both of these
 * need the fragment's context.
 */
package com.belnoro.feature.restaurant.about.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantDetailBinding2
import com.belnoro.core.common.filterNotNull
import com.belnoro.di.restaurant.RestaurantComponent
import com.belnoro.map.delegate.MapNavigator as MapDelegate

class MapBinder(
    val fragment: Fragment,
    binding: RestaurantDetailBinding2,
    component: RestaurantComponent,
) {

    private val viewModel = ViewModelProvider(
        fragment,
        MapViewModelFactory(component)
    )[MapViewModel::class.java]

    /**
     * Both helpers are lazy because requireContext throws while the fragment is not attached, so
     * they are first built when an event arrives.
     */
    private val navigator: MapNavigator by lazy { ContextMapNavigator(fragment.requireContext()) }
    private val mapDelegate: MapDelegate by lazy { MapDelegate() }

    init {
        binding.setModel(viewModel)
    }

    fun bind(owner: LifecycleOwner) {
        // Observing selectedItem keeps its mediator active, and that is what copies address and
        // subtitle into the view model's fields.
        viewModel.selectedItem.observe(owner) { update() }
        viewModel.item.observe(owner) { update() }
        viewModel.mapEvent.filterNotNull().observe(owner, Observer { navigator.showMap(it) })
        viewModel.latLngEvent.filterNotNull().observe(owner, Observer {
            mapDelegate.navigate(it!!, fragment.requireContext())
        })
    }

    private fun update() {
    }

    /**
     * Helper class for instantiating the view model, as it has a constructor parameter
     */
    class MapViewModelFactory(
        private val component: RestaurantComponent,
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MapViewModel(component.getRestaurantRepository()) as T
        }
    }
}
