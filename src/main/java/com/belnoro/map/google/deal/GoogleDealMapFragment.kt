/*
 * Hosts a Google map in this fragment's single frame layout. The component is built on attach and
 * the layout is inflated. Once the view exists, a child map fragment is found or added and passed
 * with the component to the binder, which observes under this fragment's lifecycle.
 */
package com.belnoro.map.google.deal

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

class GoogleDealMapFragment : Fragment() {

    private lateinit var binding: SingleFrameBinding
    private lateinit var component: GoogleDealMapComponent
    private lateinit var binder: GoogleDealMapBinder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because onViewCreated needs it; the module gets this fragment so it can scope
        // the models to the fragment and its activity.
        component = DaggerGoogleDealMapComponent.builder()
            .module(
                GoogleDealViewModelModule(
                    this
                )
            )
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_google, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val supportFragmentManager = childFragmentManager
        val googleMapViewId = binding.frameLayout.id
        // After recreation the child fragment manager restores the earlier map fragment into this
        // frame, so it is reused rather than a second one being added.
        var mapFragment = supportFragmentManager.findFragmentById(googleMapViewId)
        if (mapFragment == null) {
            mapFragment = SupportMapFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction
                .replace(googleMapViewId, mapFragment)
                .addToBackStack(null)
                .commit()
            // Runs the commit now so the map fragment is attached before the binder asks it for
            // the map.
            supportFragmentManager.executePendingTransactions()
        }
        binder = GoogleDealMapBinder(mapFragment as SupportMapFragment, component)
        binder.bindTo(this)
    }

    companion object {
        fun newInstance(): Fragment {
            return GoogleDealMapFragment()
        }
    }
}
