package com.belnoro.map.naver.driver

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

class NaverDriverMapFragment

    : Fragment() {

    private lateinit var binding: FragmentMapNaverBinding

    private lateinit var component: NaverDriverMapComponent

    private lateinit var binder: NaverDriverMapBinder

    companion object {

        /**
         * Creates new instance of [NaverDriverMapFragment]
         */
        fun newInstance(): Fragment = NaverDriverMapFragment()

    }

    // The component must exist before onViewCreated builds the binder. FeatureInstaller is given
    // the context before the component is built.
    override fun onAttach(context: Context) {

        super.onAttach(context)

        SplitCompat.install(context)

        component = DaggerNaverDriverMapComponent.builder()
            .module(NaverDriverViewModelModule(this))
            .build()

    }

    override fun onCreateView(

        inflater: LayoutInflater,

        container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_map_naver,
            container,
            false
        )

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Reuse a map fragment already in the container, for example one restored after
        // recreation, instead of adding a second one.
        var mapFragment: Fragment? = childFragmentManager.findFragmentById(binding.mapFrame.id)
        if (mapFragment == null) {
            mapFragment = MapFragment()
            childFragmentManager
                .beginTransaction()
                .replace(binding.mapFrame.id, mapFragment)
                .addToBackStack(null)
                .commit()
            childFragmentManager.executePendingTransactions()
        }

        // The cast assumes whatever occupies the container is a MapFragment. A new binder is
        // created and bound on each onViewCreated.
        binder = NaverDriverMapBinder(mapFragment as MapFragment, binding, component)

        binder.bindTo(this)

    }

}
