package com.belnoro.map.google.restaurant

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

class GoogleRestaurantMapFragment : Fragment() {

    companion object {
        fun newInstance(): Fragment = GoogleRestaurantMapFragment()
    }

    private lateinit var binding: SingleFrameBinding
    private lateinit var binder: GoogleRestaurantMapBinder
    private lateinit var component: GoogleRestaurantMapComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built in onAttach so the component exists before onViewCreated creates the binder.
        component = DaggerGoogleRestaurantMapComponent.builder()
            .module(GoogleRestaurantViewModelModule(this))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_map_google, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup map
        val fm = childFragmentManager
        // The child manager restores its map fragment after recreation, so a new one is added only
        // when none exists. Otherwise two map fragments would stack in the frame.
        var supportMapFragment = fm.findFragmentById(binding.frameLayout.id)
        if (supportMapFragment == null) {
            supportMapFragment = SupportMapFragment()
            fm.beginTransaction()
                .replace(binding.frameLayout.id, supportMapFragment)
                .addToBackStack(null)
                .commit()
            fm.executePendingTransactions()
        }

        // The cast throws if the frame holds some other fragment type. Observers follow this
        // fragment's lifecycle, not the view's.
        binder = GoogleRestaurantMapBinder(supportMapFragment as SupportMapFragment, component).also {
            it.bindTo(this)
        }
    }
}
