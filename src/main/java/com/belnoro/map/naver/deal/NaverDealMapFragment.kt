/*
 * Hosts the Naver map screen: it builds the Dagger component on attach, inflates the data-bound
 * layout, places a MapFragment in the map frame, then hands everything to a NaverDealMapBinder.
 */
package com.belnoro.map.naver.deal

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

class NaverDealMapFragment : Fragment() {

    private lateinit var component: NaverDealMapComponent
    private lateinit var binding: FragmentMapNaverBinding
    private lateinit var binder: NaverDealMapBinder

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Installs SplitCompat for this context so code and resources from a split APK can be
        // reached.
        SplitCompat.install(context)

        // Built here so the component already exists when onViewCreated creates the binder.
        component =
            DaggerNaverDealMapComponent.builder()
                .module(
                    NaverDealViewModelModule(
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
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_map_naver, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentManager = childFragmentManager
        // Initialize map view
        val existingFragment = fragmentManager.findFragmentById(binding.mapFrame.id)
        // After recreation the restored child fragment is already in the frame, so a new
        // MapFragment is added only when none is found.
        if (existingFragment == null) {
            val mapFragment = MapFragment()
            fragmentManager.beginTransaction()
                .replace(binding.mapFrame.id, mapFragment)
                .addToBackStack(null)
                .commit()
            // Runs the commit at once, so the map fragment is attached before the binder is
            // created.
            fragmentManager.executePendingTransactions()
        }

        binder = NaverDealMapBinder(this, binding, component)
        // Observers follow the view lifecycle and stop when the view is destroyed; each new view
        // gets a new binder.
        binder.bindTo(viewLifecycleOwner)
    }

    companion object {

        fun newInstance(): Fragment {
            return NaverDealMapFragment()
        }
    }
}
