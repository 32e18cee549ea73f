/*
 * Connects the share-location screen to navigation. The constructor builds the navigator, an
 * activity-scoped view model and a location tracker, and binds the view model to the layout.
 * bindTo then routes the view model's events either to the tracker or straight to the next page.
 * bindTo must run after construction, with an owner whose lifecycle limits the observers.
 */
package com.belnoro.coreui.feature.onboarding.share_location

import android.location.Location
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.coreui.location.LocationTracker
import com.belnoro.coreui.binding2.GuidelineButtonsBinding
import com.belnoro.coreui.navigation.LocationPermissionViewModel
import com.belnoro.coreui.navigation.Navigator

class ShareLocationBinder(
    private val activity: FragmentActivity,
    binding: GuidelineButtonsBinding,
    returnUri: String?
) : LifecycleBinder {
    private val presenter: Navigator
    private val viewModel: LocationPermissionViewModel
    private val locationListener: LocationTracker

    /**
     * Called by the tracker when a location arrives; the location itself is not used, only the
     * fact that one came.
     */
    private fun onLocationReceived(location: Location) {
        presenter.openNextPage()
    }

    private fun onOpenSettings(unit: Unit) {
        locationListener.start(activity)
    }

    private fun onRequestLocation(unit: Unit) {
        presenter.openNextPage()
    }

    init {
        val appComponent = ComponentHolder.appComponent
        val keyValueStore = appComponent.appConfigurationLoader
        presenter = ShareLocationPresenter(
            activity,
            keyValueStore,
            appComponent.appConfig,
            appComponent.deepLinkRouter,
            returnUri
        )

        // The view model is stored per activity, so after a configuration change the existing
        // instance is returned and this factory, with its key-value store, is not used again.
        viewModel = ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LocationPermissionViewModel(keyValueStore) as T
            }
        }
        ).get(LocationPermissionViewModel::class.java)

        locationListener = LocationTracker({ onLocationReceived(it) }, null, false)

        binding.item = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        with(viewModel) {
            // shareEvent starts the tracker, and the next page then opens only when a location
            // arrives; skipEvent opens the next page at once.
            shareEvent1.observe(owner, { onOpenSettings(it) })
            skipEvent1.observe(owner, { onRequestLocation(it) })
        }
    }


}
