/*
 * Wires the address map's view models to its controller: an address marker posted to
 * AddressMapViewModel becomes marker options in MarkerViewModel, and AddressMapController renders
 * them. Nothing flows until bindTo attaches both observers to a lifecycle owner.
 */
package com.belnoro.maphuawei.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.map.AddressMapViewModel
import com.huawei.hms.maps.SupportMapFragment

class AddressMapBinder(
    mainFragment: Fragment,
    mapFragment: SupportMapFragment
) : LifecycleBinder {

    /**
     * Scoped to the activity, so every screen in that activity gets this same instance.
     */
    private val shareAddressModel = ViewModelProvider(
        mainFragment.requireActivity(),
        ShareAddressModelFactory()
    )[AddressMapViewModel::class.java]
    /**
     * Scoped to the fragment, so this marker state lives only as long as the fragment.
     */
    private val markerModel = ViewModelProvider(
        mainFragment,
        MarkerModelFactory()
    )[MarkerViewModel::class.java]
    private val mapController = AddressMapController(mapFragment, shareAddressModel)

    private fun observe(owner: LifecycleOwner) {
        shareAddressModel.marker.observe(owner, { marker ->
            markerModel.moveCameraTo(marker)
        })
        markerModel.marker.observe(owner, {
            mapController.render(it)
        })
    }

    override fun bindTo(owner: LifecycleOwner) {
        observe(owner)
    }
}
