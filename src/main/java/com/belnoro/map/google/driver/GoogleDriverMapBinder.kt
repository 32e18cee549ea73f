/*
 * Forwards marker lists from the component's shared view model to a map view built over the given
 * map fragment. Nothing is observed until bindTo supplies a lifecycle owner.
 */
package com.belnoro.map.google.driver

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.belnoro.binding.SingleFrameBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.MarkersViewModel

import com.google.android.gms.maps.SupportMapFragment

class GoogleDriverMapBinder(
    mapFragment: SupportMapFragment,
    binding: SingleFrameBinding,
    component: GoogleDriverMapComponent
) : LifecycleBinder {

    private val shareDriverMapViewModel: MarkersViewModel = component.shareDriverMapViewModel

    private val view: GoogleDriverMapView = GoogleDriverMapViewImpl(mapFragment)

    private fun setupObservers(owner: LifecycleOwner) {
        view.run {
            // Observation is tied to the owner, so updates stop once its lifecycle is destroyed.
            shareDriverMapViewModel.markers.observe(owner, Observer {
                showPoints(it)
            })
        }
    }

    override fun bindTo(owner: LifecycleOwner) {
        setupObservers(owner)
    }

}
