/*
 * Connects the add-address screen for one lifecycle owner. It relays map events from the shared
 * AddressMapViewModel into AddressAdditionViewModel and sends camera targets back to the map. It
 * also routes errors and suggestion requests to the AddressRouter, and it closes the activity with
 * the new address id. The map fragment is attached through a delegate that calls back with a
 * provider. bindTo must be called to start the delegate and the observers, and the activity has to
 * forward results through handleActivityResult.
 */
package com.belnoro.delivery.address.presentation

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.delivery.databinding.AddressBindingBase
import com.belnoro.map.AddressMapViewModel
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.delegate.MapDelegateFactory

class AddressAdditionBinder(
    private val activity: AddressAdditionActivity,
    private val binding: AddressBindingBase,
    private val viewModel: AddressAdditionViewModel,
    private val shareAddressMapViewModel: AddressMapViewModel,
    private val addressAdditionView: AddressAdditionView,
    private val router: AddressRouter
    ) : LifecycleBinder{

    /**
     * The activity is passed twice, and the callback receives a possibly null provider whose
     * fragment fills the overlay frame.
     */
    private val mapDelegate = MapDelegateFactory().createDelegate(
        activity,
        activity,
        binding.mapPanel
    ) { it: MapFragmentProvider? ->
        showMapFragment(it)
    }

    /**
     * A null provider attaches nothing, and each non-null callback replaces whatever fragment is
     * already in overlayFrame.
     */
    private fun showMapFragment(provider: MapFragmentProvider?) {
        provider?.let {
            activity.supportFragmentManager.beginTransaction()
                .replace(binding.overlayFrame.id, it.addressMapFragment)
                .commit()
        }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }

    override fun bindTo(owner: LifecycleOwner) {
        mapDelegate.bindTo(owner)

        // The emitted value is ignored, and any change of center is reported as the camera
        // becoming idle.
        shareAddressMapViewModel.centerLocation.observe(owner) {
            viewModel.onCameraIdle()
        }
        // onMapLoading runs on every emission, whether isMapReady is true or false.
        shareAddressMapViewModel.isMapReady.observe(owner) {
            viewModel.onMapLoading()
        }
        shareAddressMapViewModel.selectedLocation.observe(owner) {
            viewModel.onLocationSelected(it)
        }

        // Null targets are dropped, so the map only moves to real markers.
        viewModel.cameraTarget.filterNotNull().observe(owner) {
            shareAddressMapViewModel.moveCameraTo(it)
        }
        viewModel.errorMessage.observe(owner) {
                router.showError(it)
        }

        viewModel.suggestionsRequest.observe(owner) {
            router.openSuggestions()
        }

        // The caller reads the new id from the "added_address_id" extra of a RESULT_OK result, and
        // then this screen closes.
        viewModel.addedAddressId.observe(owner) {
            val data = Intent()
            data.putExtra("added_address_id", it)
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }

}
