/*
 * Wires the deal map screen by taking DealMapViewModel from the component, creating a
 * DealsViewModel for the map, and forwarding LiveData between them. After bind, markers and
 * location flow from DealMapViewModel into DealsViewModel, while DealsViewModel's error,
 * refreshing and loading signals call back into DealMapViewModel. Outlet selections open the
 * outlet details screen, and each resume re-checks location permission.
 */
package com.belnoro.market.feature.deal.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.model.toBelnoroLatLng
import com.belnoro.map.DealMarker
import com.belnoro.map.DealsViewModel
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.delegate.MapDelegateFactory
import com.belnoro.market.binding.DealMapBinding
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.injection.DealComponent

class DealMapBinder(
    private val activity: AppCompatActivity,
    private val binding: DealMapBinding,
    component: DealComponent
) {

    /**
     * Activity-scoped, so the factory hands out the component's mapViewModel only on the first
     * request for this activity.
     */
    private val viewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return component.mapViewModel as T
            }
        })[DealMapViewModel::class.java]

    /**
     * Built directly rather than from the component; ViewModelProvider keeps one per activity.
     */
    private val mapViewModel = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DealsViewModel() as T
            }
        })[DealsViewModel::class.java]

    /**
     * Lazy, so the navigator is created only when the first outlet is selected.
     */
    private val navigator: OutletNavigator by lazy { OutletDetailsNavigator(activity) }

    /**
     * showMapFragment is handed to the delegate as its callback for a MapFragmentProvider.
     */
    private val mapDelegate = MapDelegateFactory().createDelegate(
        activity,
        activity,
        binding.mapDelegate,
        ::showMapFragment
    )

    init {
        binding.setMapViewModel(viewModel)
    }

    fun bind(owner: LifecycleOwner) {
        mapDelegate.bindTo(owner)
        viewModel.dealMediator.observe(owner, ::onDealChanged)
        viewModel.deal.observe(owner, ::onDealUpdated)
        viewModel.selectedOutletId.observe(owner, ::onOutletSelected)
        viewModel.markers.observe(owner, ::onMarkersChanged)
        viewModel.location.filterNotNull().observe(owner, ::onLocationChanged)
        // These three streams trigger outlet reselection, retry and a deal refresh; their Boolean
        // values are not read.
        mapViewModel.error.observe(owner, ::onStartRequested)
        mapViewModel.refreshing.observe(owner, ::onStopRequested)
        mapViewModel.loading.observe(owner, ::onLocationPermissionChanged)
        // Runs on every ON_RESUME, so a permission granted or revoked while paused is seen on
        // return; either fine or coarse permission counts as available.
        owner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun checkLocationService() {
                viewModel.setLocationAvailable(ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                )
            }
        })
    }

    private fun onDealChanged(@Suppress("UNUSED_PARAMETER") item: DealDetailItem) {
    }

    private fun onDealUpdated(@Suppress("UNUSED_PARAMETER") item: DealDetailItem) {
    }

    private fun onOutletSelected(outletId: Long) {
        navigator.openOutlet(outletId)
    }

    private fun onMarkersChanged(markers: List<DealMarker>) {
        mapViewModel.setDeals(markers)
    }

    private fun onLocationChanged(location: Location?) {
        // A null location clears the map's own-location value.
        mapViewModel.myLocation.value = location?.toBelnoroLatLng()
    }

    /**
     * Refreshes the deal, then copies the last known location, or null if there is none, into the
     * map view model.
     */
    private fun onLocationPermissionChanged(granted: Boolean) {
        viewModel.refreshDeal()
        mapViewModel.myLocation.value = viewModel.location.value?.toBelnoroLatLng()
    }

    private fun onStartRequested(@Suppress("UNUSED_PARAMETER") requested: Boolean) {
        viewModel.reselectOutlet()
    }

    private fun onStopRequested(@Suppress("UNUSED_PARAMETER") requested: Boolean) {
        viewModel.retryOutletSelection()
    }

    /**
     * A null provider is ignored; otherwise the map fragment replaces the content of mapFrame and
     * the transaction is added to the back stack, so Back pops the map.
     */
    private fun showMapFragment(provider: MapFragmentProvider?) {
        provider?.let {
            activity.supportFragmentManager.beginTransaction().run {
                replace(binding.mapFrame.id, provider.dealMapFragment)
                addToBackStack(null)
                commit()
            }
        }
    }
}
