/*
 * Hosts the Google address map screen. The Dagger component is built in onAttach, which runs
 * before onViewCreated needs it. The view places a SupportMapFragment in its single frame and
 * hands it, with the component, to a binder. Observers are tied to the view lifecycle, so they go
 * away when the view is destroyed.
 */
package com.belnoro.map.google.address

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

class GoogleAddressMapFragment : Fragment() {

    private lateinit var binder: GoogleAddressMapBinder
    private lateinit var component: GoogleAddressMapComponent
    private lateinit var binding: SingleFrameBinding

    companion object {
        fun newInstance(): Fragment {
            return GoogleAddressMapFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The module keeps this fragment so it can scope one view model to it and the other to its
        // activity.
        component = DaggerGoogleAddressMapComponent.builder().module(GoogleAddressViewModelModule(this)).build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_google, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuse the map fragment if it is already attached to the container
        var googleMapFragment =
            childFragmentManager.findFragmentById(binding.frameLayout.id)

        // A map fragment already in the frame, such as after the view is recreated, is reused
        // rather than stacked again.
        if (googleMapFragment == null) {
            googleMapFragment = SupportMapFragment()
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, googleMapFragment)
                .addToBackStack(null)
                .commit()
            // Runs the commit now instead of later on the main loop, so the map fragment is in
            // place before it is bound.
            childFragmentManager.executePendingTransactions()
        }

        binder = GoogleAddressMapBinder(googleMapFragment as SupportMapFragment, component)
        binder.bindTo(viewLifecycleOwner)
    }
}
