/*
 * Connects the pending order view model to the view, the navigator and the map once bindTo
 * receives a lifecycle owner. Every state goes to the view, and a successful state that carries
 * map points also pushes them into a MarkersViewModel kept in the activity's store. The map
 * fragment is placed in the container only after the map module reports it is ready.
 */
package com.belnoro.feature.pendingorder

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.binding.PendingOrderBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.model.Either
import com.belnoro.coreui.location.binding.ActivityLocationBinder
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.MarkersViewModel
import com.belnoro.map.delegate.MapDelegateFactory
import extensions.lifecycle.flow.observe

class PendingOrderScreen(
  private val activity: AppCompatActivity,
  private val bindings: PendingOrderBinding,
  private val binder: ActivityLocationBinder<Any>,
  val view: PendingOrderView,
  val router: PendingOrderNavigator,
  private val viewModel: PendingOrderViewModel
) : LifecycleBinder {
  private val orderViewModel = ViewModelProvider(activity, PendingOrderScreenFactory())
    .get(MarkersViewModel::class.java)
  private val mapObserver = MapDelegateFactory().createDelegate(
    activity = activity,
    viewModelStoreOwner = activity,
    binding = bindings.mapLoading,
    onMapModuleInitialized = { showDriverMap(it) }
  )

  init {
    bindings.setViewModel(viewModel)
  }

  override fun bindTo(owner: LifecycleOwner) {
    bindings.setLifecycleOwner(owner)
    mapObserver.bindTo(owner)
    binder.bindTo(owner)
    // Each event is a function applied to the router, so the view model chooses navigation without
    // holding the router itself.
    owner.observe(viewModel.events) { processor -> processor(router) }
    owner.observe(viewModel.state) {
      view.showState(it)
      when (it) {
        is Either.Left -> {
        }
        is Either.Right -> {
          // Only the Points graphic updates the markers; other graphic states and Left results
          // leave the last markers in place.
          val locationState = it.b.graphic as? PendingOrderScreenState.PendingOrderGraphic.LocationState.Points
          locationState?.let { m -> orderViewModel.setMarkers(m.points) }
        }
      }
    }
    owner.observe(viewModel.loadingState) { view.setRefreshing(it) }
    owner.observe(viewModel.contactSupportVisibility) { view.setContactSupportVisible(it) }
  }

  private fun showDriverMap(mapProvider: MapFragmentProvider?) {
    // With a null provider, the container keeps whatever it already held.
    mapProvider?.let {
      activity.supportFragmentManager
        .beginTransaction()
        .replace(bindings.container.id, mapProvider.driverMapFragment)
        .commit()
    }
  }

  fun refresh() {
    view.refreshMenu()
  }

  class PendingOrderScreenFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MarkersViewModel() as T
  }
}
