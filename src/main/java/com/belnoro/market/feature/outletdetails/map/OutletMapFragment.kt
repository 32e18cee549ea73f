/*
 * Hosts the outlet map. It inflates the map layout, builds the map-info component from the
 * activity's shared component, and hands the binding and component to the binders, which attach to
 * the view lifecycle.
 */
package com.belnoro.market.feature.outletdetails.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.market.R
import com.belnoro.market.binding.OutletDetailsBinding2 as OutletMapBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsActivity
import com.belnoro.market.feature.outletdetails.mapinfo.view.MapInfoViewFactory

class OutletMapFragment : Fragment() {

    private lateinit var binder: OutletMapBinder
    private lateinit var locationBinder: LocationSnackbarBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {

        return DataBindingUtil
            .inflate<OutletMapBinding>(inflater, R.layout.fragment_outlet_map, container, false)
            .apply {

                // OutletDetailsActivity.component must already be set when this view is created.
                val mapComponent = OutletDetailsActivity.component.getMapBuilder().withFactory(
                    MapInfoViewFactory(inflater)
                ).build()

                binder = OutletMapBinder(this@OutletMapFragment, this, mapComponent)
                locationBinder = LocationSnackbarBinder(requireActivity(), this@OutletMapFragment, rootCoordinator, false, true)
            }
            .root
    }

    /**
     * Binding to viewLifecycleOwner ties the observers to the view, not the fragment; both binders
     * are set in onCreateView, which runs first.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {

        viewLifecycleOwner.let {
            binder.bindTo(it)
            locationBinder.bindTo(it)
        }
    }

    companion object {
        fun newInstance(): Fragment = OutletMapFragment()
    }
}
