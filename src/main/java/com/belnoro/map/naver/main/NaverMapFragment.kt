/*
 * Hosts the Naver map screen. onAttach installs SplitCompat and builds the Dagger component around
 * this fragment. onCreateView inflates the data-binding layout. onViewCreated makes sure a
 * MapFragment sits in the map frame, then creates the binder and binds it. The component must
 * exist and the map fragment must be committed before the binder is built.
 */
package com.belnoro.map.naver.main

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

class NaverMapFragment : Fragment() {
    private lateinit var binding: FragmentMapNaverBinding
    private lateinit var component: NaverMapComponent
    private lateinit var binder: NaverMapBinder

    companion object {
        fun newInstance(): Fragment {
            return NaverMapFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gives this context access to split-installed code and resources before the component is
        // built.
        SplitCompat.install(context)
        component = DaggerNaverMapComponent.builder()
            .module(NaverViewModelModule(this))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_naver, container, false)
        return binding.root
    }

    override fun onResume() {
        // SplitCompat is installed again on every resume, before super. It is skipped when the
        // fragment has no context.
        context?.let { SplitCompat.install(it) }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add the map fragment into its container only once
        if (childFragmentManager.findFragmentById(binding.mapFrame.id) == null) {
            val mapFragment = MapFragment()

            childFragmentManager
                .beginTransaction()
                .replace(binding.mapFrame.id, mapFragment)
                .addToBackStack(null)
                .commit()

            // Runs the commit now rather than later, so the MapFragment lookup in
            // NaverMapViewImpl's init finds it instead of failing the cast.
            childFragmentManager.executePendingTransactions()
        }

        // A new binder is created for each view and bound to viewLifecycleOwner, so observers end
        // with the view rather than the fragment.
        binder = NaverMapBinder(this, binding, component)
        binder.bindTo(viewLifecycleOwner)
    }
}
