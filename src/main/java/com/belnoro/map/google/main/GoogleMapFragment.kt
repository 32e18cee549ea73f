package com.belnoro.map.google.main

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

class GoogleMapFragment : Fragment() {
    companion object {
        fun newInstance(): Fragment {
            return GoogleMapFragment()
        }
    }

    private lateinit var binding: SingleFrameBinding
    private lateinit var component: GoogleMapComponent
    private var binder: GoogleMapBinder? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is built in onAttach so that it already exists when onViewCreated hands it
        // to the binder.
        component = DaggerGoogleMapComponent.builder()
            .module(GoogleViewModelModule(this))
            .build()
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

        val fm = childFragmentManager
        // After recreation, the child fragment manager may already hold a map fragment in this
        // frame. Reusing it avoids stacking a second map.
        val fragment = fm.findFragmentById(binding.frameLayout.id) ?: SupportMapFragment().also { mapFragment ->
            fm.beginTransaction()
                    .replace(binding.frameLayout.id, mapFragment)
                    .addToBackStack(null)
                    .commit()
            fm.executePendingTransactions()
        }

        // The cast assumes the frame holds a SupportMapFragment. Anything else there throws
        // ClassCastException.
        binder = GoogleMapBinder((fragment as SupportMapFragment), binding, component)
        // Observers follow the fragment's lifecycle, not the view's. Each onViewCreated adds a new
        // set.
        binder?.bindTo(this)
    }
}
