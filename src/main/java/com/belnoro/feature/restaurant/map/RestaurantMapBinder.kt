/*
 * Wires the restaurant map screen. It sets up the toolbar, the screen's view model, a marker view
 * model, and a map delegate that later inserts the map fragment. When the marker view model
 * reports a visibility change, bindTo asks the screen view model to rebuild its marker, and each
 * non-null marker is passed on to the marker view model. Location clicks go to a MapNavigator that
 * is created on the first click. The activity calls bindTo right after constructing the binder.
 */
package com.belnoro.feature.restaurant.map

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.RestaurantMapBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.feature.restaurant.map.factory.MapProvider
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.MarkerViewModel
import com.belnoro.map.delegate.MapDelegateFactory
import com.belnoro.map.delegate.MapNavigator

class RestaurantMapBinder(
    val activity: AppCompatActivity,
    bindings: RestaurantMapBinding,
    component: MapProvider
) : LifecycleBinder {

    private val toolbarBinder = ToolbarBinder(activity, bindings)
    private val viewModel: RestaurantMapViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory hands back the component's prebuilt view model. ViewModelProvider
                // only calls it when the activity has no stored instance, so after a configuration
                // change the earlier instance is reused.
                return component.map as T
            }
        }).get(RestaurantMapViewModel::class.java)
    private val mapViewModel: MarkerViewModel =
        ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MarkerViewModel() as T
            }
        }).get(MarkerViewModel::class.java)

    private val delegateLazy = lazy { MapNavigator() }
    private val delegateBinder: LifecycleBinder =
        MapDelegateFactory().createDelegate(
            viewModelStoreOwner = activity,
            activity = activity,
            binding = bindings.mapDelegateView,
            onMapModuleInitialized = {
                showMapFragment(it)
            }
        )

    private val bindings: RestaurantMapBinding = bindings

    /**
     * This block has to follow the bindings property declaration, since property initializers and
     * init blocks run in source order and the property would otherwise still be unassigned here.
     */
    init {
        this.bindings.setViewModel(viewModel)
    }

    private fun showMapFragment(mapFragment: MapFragmentProvider?) {
        // A null provider is ignored. Otherwise the map fragment replaces the frame's content and
        // is pushed onto the back stack, so a later back press pops it.
        if (mapFragment != null) {
            activity.supportFragmentManager.beginTransaction().apply {
                replace(bindings.mapFrame.id, mapFragment.restMapFragment)
                addToBackStack(null)
            }.commit()
        }
    }

    override fun bindTo(lifecycleOwner: LifecycleOwner) {
        delegateBinder.bindTo(lifecycleOwner)
        viewModel.marker
            .filterNotNull()
            .observe(lifecycleOwner, Observer {
                mapViewModel.addMarker(it)
            })

        viewModel.locationClicks
            .observe(lifecycleOwner, Observer {
                delegateLazy.value.navigate(it, activity)
            })

        // The emitted value is not used; any visibility emission triggers a marker rebuild, which
        // then flows back through the marker observer above.
        mapViewModel.isVisible.observe(lifecycleOwner, Observer {
            viewModel.updateMarker()
        })
    }
}
