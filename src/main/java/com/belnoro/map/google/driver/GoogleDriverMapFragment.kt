/*
 * Hosts the driver map screen. It builds its dependency component on attach, inflates a
 * single-frame layout and makes sure a SupportMapFragment sits in that frame. It then creates the
 * binder and binds it to the view lifecycle. The component must exist before onViewCreated,
 * because the binder reads the view model from it.
 */
package com.belnoro.map.google.driver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.belnoro.R
import com.belnoro.binding.SingleFrameBinding
import com.google.android.gms.maps.SupportMapFragment

class GoogleDriverMapFragment : Fragment() {

    private lateinit var binder: GoogleDriverMapBinder

    private lateinit var binding: SingleFrameBinding

    private lateinit var component: GoogleDriverMapComponent

    companion object {
        fun newInstance(): Fragment = GoogleDriverMapFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built on attach so it is ready before onViewCreated; the module keeps this fragment to
        // reach its activity.
        component = DaggerGoogleDriverMapComponent.builder()
            .module(GoogleDriverViewModelModule(this))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_map_google, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragments are left in their previous state if they've already been inserted. This add the map if necessary.
        var mapFragment = childFragmentManager.findFragmentById(binding.frameLayout.id) as SupportMapFragment?
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, mapFragment)
                .commit()
            // Runs the replace at once, so the map fragment is attached before the binder wraps
            // it.
            childFragmentManager.executePendingTransactions()
        }

        binder = GoogleDriverMapBinder(
            mapFragment,
            binding,
            component
        )
        // Uses the view lifecycle rather than the fragment's, so observers are dropped when the
        // view is destroyed and are not duplicated when it is recreated.
        binder.bindTo(viewLifecycleOwner)
    }
}
