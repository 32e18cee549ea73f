package com.belnoro.map.google.outlet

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

class GoogleOutletMapFragment : Fragment() {
    private lateinit var component: GoogleOutletMapComponent
    private lateinit var binding: SingleFrameBinding
    private lateinit var binder: GoogleOutletMapBinder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach so the component already exists when onViewCreated creates the binder.
        component = DaggerGoogleOutletMapComponent.builder()
            .module(GoogleOutletViewModelModule(this))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_map_google,
            container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An existing child map fragment in this frame is reused, so recreating the view does not
        // add a second map.
        var fragment = childFragmentManager.findFragmentById(binding.frameLayout.id)
        if (fragment == null) {
            fragment = SupportMapFragment()
            childFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, fragment)
                .addToBackStack(null)
                .commit()
            childFragmentManager.executePendingTransactions()
        }
        // This cast holds only while nothing but a SupportMapFragment is placed in this frame.
        val mapFragment = fragment as SupportMapFragment
        binder = GoogleOutletMapBinder(mapFragment, component)
        // Observers use the fragment itself as their lifecycle owner.
        binder.bindTo(this)
    }

    companion object {
        fun newInstance(): Fragment {
            return GoogleOutletMapFragment()
        }
    }
}
