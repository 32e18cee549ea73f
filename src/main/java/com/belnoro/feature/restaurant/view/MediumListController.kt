package com.belnoro.feature.restaurant.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RecyclerBinding2
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.restaurantlist.medium.RestaurantDetailNavigator
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListViewModel
import com.belnoro.feature.restaurantlist.medium.repository.RestaurantMediumRepository
import com.belnoro.model.api.RestaurantSource

class MediumListController(
    fragment: Fragment,
    binding: RecyclerBinding2,
    repository: RestaurantMediumRepository,
    serviceType: ServiceType?
) : LifecycleBinder {
    /**
     * The provider is scoped to the fragment, so the factory runs only when no instance exists yet
     * and later calls reuse it.
     */
    private val viewModel = ViewModelProvider(fragment, com.belnoro.feature.restaurant.view.MediumListController.MediumViewModelFactory(repository))
        .get(RestaurantMediumListViewModel::class.java)

    private val listRenderer: com.belnoro.feature.restaurant.view.MediumListRenderer =
        com.belnoro.feature.restaurant.view.MediumListBinder(binding, viewModel)
    /**
     * Opens restaurant detail screens, tagged with RestaurantSource.YMAL's code and the given
     * service type.
     */
    private val adapter =
        RestaurantDetailNavigator(fragment.context, fragment, RestaurantSource.YMAL.code, ComponentHolder.appComponent.trackingHelper, serviceType)

    override fun bindTo(lifecycleOwner: LifecycleOwner) {
        with(viewModel) {
            restaurants.observe(lifecycleOwner, Observer(listRenderer::render))
            // Both observers receive every emission; this one turns null into an empty list before
            // rendering.
            restaurants.observe(
                lifecycleOwner,
                Observer { items -> listRenderer.render(items.orEmpty()) })
            // The first element supplies the restaurant id, and the second is passed through
            // unchanged.
            itemClicks.observe(
                lifecycleOwner,
                Observer { adapter.openDetail(it.first.restaurantId, it.second) })
        }
    }

    /**
     * Ignores modelClass and always builds RestaurantMediumListViewModel, so it suits only that
     * class.
     */
    class MediumViewModelFactory(
        private val repository: RestaurantMediumRepository
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            RestaurantMediumListViewModel(repository) as T
    }
}
