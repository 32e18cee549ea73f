/*
 * Links the map screen's own view model to a shared restaurant map view model by forwarding
 * LiveData in both directions, and drives the restaurant pager from the map content. Construction
 * gets both view models scoped to the fragment, and creates the pager controller and a map
 * delegate that hands back a map fragment to show in the container. Nothing is observed until
 * bindTo is called with a lifecycle owner. bindTo binds the delegate first, then registers the
 * observers, including a location permission check whose result goes back to the screen's view
 * model.
 */
package com.belnoro.feature.map

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.R
import com.belnoro.binding.MapPagerBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.observeOnceWithOwner
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.toBelnoroLatLng
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.permission.PermissionManager
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.RestaurantListPageListener
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.RestaurantMapViewModel
import com.belnoro.map.delegate.MapDelegateFactory

class RestaurantMapPresenter(
    val fragment: Fragment,
    binding: MapPagerBinding,
    repository: RestaurantListPageListener,
    tracker: ScreenTracker,
    trackingData: TrackingData?,
    location: BelnoroLocationServices,
    config: AppConfiguration,
) : LifecycleBinder {

    /**
     * The anonymous factory passes the constructor dependencies in; the provider reuses an
     * existing instance for this fragment, so the factory only runs when none exists yet.
     */
    private val viewModel: MapViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The inflater comes from the application context rather than the fragment's activity.
            val inflater = LayoutInflater.from(fragment.requireContext().applicationContext)
            // The cast is unchecked: a MapViewModel is returned whatever class is asked for, which
            // holds because only MapViewModel is requested from this provider.
            return MapViewModel(repository, tracker, location, config, inflater) as T
        }
    }).get(MapViewModel::class.java)

    /**
     * The shared map view model is also scoped to this fragment, but its instance is supplied by
     * the application component through ShareMapViewModelFactory.
     */
    private val shareMapViewModel: RestaurantMapViewModel = ViewModelProvider(fragment, ShareMapViewModelFactory()).get(RestaurantMapViewModel::class.java)
    private val pagerController: RestaurantsPagerController = RestaurantsPagerController(fragment, binding, trackingData)
    private val fragmentHolder = FragmentHolder(fragment)

    /**
     * The delegate reports the map fragment through showMapFragment, which places it in the map
     * container.
     */
    private val mapDelegate: LifecycleBinder = MapDelegateFactory().createDelegate(
        fragment,
        fragment.requireActivity(),
        binding.mapDelegate,
        this::showMapFragment
    )

    /**
     * Init runs after the property initializers above, so the view model already exists when it is
     * set on the binding.
     */
    init {
        binding.setViewModel(viewModel)
    }

    private fun reset() {
    }

    /**
     * A null provider is ignored; otherwise the container's content is replaced and the
     * transaction goes on the back stack, so pressing back pops it.
     */
    private fun showMapFragment(mapFragment: MapFragmentProvider?) {
        mapFragment?.let {
            fragment.childFragmentManager
                .beginTransaction()
                .replace(R.id.mapFragmentContainer, it.mapFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        // The delegate is bound before any observer is registered.
        mapDelegate.bindTo(owner)
        // Every loading event from the shared model makes the screen's view model call
        // observeSources again, whatever the event carries.
        shareMapViewModel.loadingEvent.observe(owner, Observer { viewModel.observeSources() })
        viewModel.restMarkers
            .filterNotNull()
            .observe(owner, Observer {
                // Each non-null emission is a pair of markers and their restaurants, passed on to
                // the shared model together.
                val (markers, restaurants) = it
                shareMapViewModel.setRestaurants(
                    markers,
                    restaurants
                )
            })

        viewModel.selectedRestMarker.observe(owner, Observer {
            val (marker, restaurant) = it
            shareMapViewModel.selectRestaurant(marker, restaurant)
        })
        // These three observers ignore the emitted value: a change in filter visibility calls
        // onLocationReady, a marker selection is passed to onMarkerClick, and a change in list
        // visibility calls onLoadingFinished.
        shareMapViewModel.isFilterVisible.observe(owner, Observer { viewModel.onLocationReady() })
        shareMapViewModel.selectedMarker.observe(owner, Observer { viewModel.onMarkerClick(it) })
        shareMapViewModel.isListVisible.observe(owner, Observer { viewModel.onLoadingFinished() })
        // A camera position from the shared model is written into the screen's cameraPosition,
        // which is observed again further down.
        shareMapViewModel.cameraPosition.observe(owner, Observer { viewModel.cameraPosition.value = it })
        // Raw location data is converted to the shared LatLng type for the user's position, while
        // non-null current locations move the camera target instead.
        viewModel.locationData.observe(owner, Observer {
            shareMapViewModel.myLocation.value = it.toBelnoroLatLng()
        })
        viewModel.currentLocation.filterNotNull().observe(owner, Observer {
            shareMapViewModel.cameraTarget.value = it.toBelnoroLatLng()
        })
        viewModel.mapCenter
            .filterNotNull()
            .observe(owner, Observer {
                shareMapViewModel.mapCenterLocation.value = it
            })

        viewModel.restaurantList
            .filterNotNull()
            .observe(owner, Observer {
                shareMapViewModel.restaurantItems.value = it
            })
        // Map content fills and shows the pager, and a hideLoading event hides it again.
        viewModel.mapContent.observe(owner, Observer {
            pagerController.showRestaurants(it)
        })
        viewModel.hideLoading.observe(owner, Observer { pagerController.hidePager() })
        viewModel.cameraPosition.observe(owner, Observer { reset() })
        viewModel.timeSlotsUpdated.observe(owner, Observer { reset() })

        viewModel.errorEvents.observe(owner, Observer { reset() })
        viewModel.retryRequested.observeOnceWithOwner(owner) { reset() }
        viewModel.locationChanges.observe(owner, Observer { reset() })

        val permissions = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        }
        // Each permission request checks that both coarse and fine location are granted, and
        // passes the result back to onPermissionResult.
        viewModel.permissionRequested
            .observe(owner, Observer {
            fragment
                .apply {
                    PermissionManager(this)
                        .isAllGranted(*permissions)
                        .onResult { viewModel.onPermissionResult(it) }
                }
        })

        // Every loading value is passed straight to updatePaginationState.
        viewModel.loading.observe(owner, Observer { viewModel.updatePaginationState(it) })
    }

    /**
     * The requested class is ignored and the component's shared instance is returned through an
     * unchecked cast.
     */
    class ShareMapViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = BelnoroApplication.getComponent()
            return component.getShareMapViewModel() as T
        }
    }
}
