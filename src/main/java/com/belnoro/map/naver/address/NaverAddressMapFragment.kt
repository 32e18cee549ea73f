/*
 * Hosts a Naver map that shows an address. onAttach builds the component, onCreateView inflates
 * the layout, and onViewCreated adds the map fragment before the binder is created. The binder
 * needs that order, because its view finds the map fragment as soon as it is built. Observation
 * follows the view lifecycle.
 */
package com.belnoro.map.naver.address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.R
import com.belnoro.binding.FragmentMapNaverBinding
import com.naver.maps.map.MapFragment
import com.google.android.play.core.splitcompat.SplitCompat

class NaverAddressMapFragment : Fragment() {

    private lateinit var binding: FragmentMapNaverBinding
    private lateinit var component: NaverAddressMapComponent
    private lateinit var binder: NaverAddressMapBinder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Makes code and resources from on-demand split modules usable through this context.
        SplitCompat.install(context)

        component = DaggerNaverAddressMapComponent.builder()
            .module(NaverAddressViewModelModule(this))
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_map_naver,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips adding a second MapFragment when the child fragment manager already restored one,
        // for example after rotation.
        if (childFragmentManager.findFragmentById(binding.mapFrame.id) == null) {
            val mapNaverFragment = MapFragment()
            childFragmentManager.beginTransaction()
                .replace(binding.mapFrame.id, mapNaverFragment)
                .addToBackStack(null)
                .commit()

            // Runs the commit now, so the lookup in NaverAddressMapViewImpl's init finds the
            // fragment instead of null.
            childFragmentManager.executePendingTransactions()
        }
        binder = NaverAddressMapBinder(this, binding, component)
        // The view lifecycle removes the observers when the view is destroyed, even if the
        // fragment instance survives.
        binder.bindTo(viewLifecycleOwner)
    }

    companion object {
        fun newInstance(): Fragment =
            NaverAddressMapFragment()
    }
}
