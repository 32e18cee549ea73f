package com.belnoro.maphuawei.map3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.maphuawei.R
import com.belnoro.maphuawei.binding.FrameBinding
import com.huawei.hms.maps.SupportMapFragment

class MapHostFragment : Fragment() {

    private lateinit var binding: FrameBinding
    private lateinit var mapBinder: MapBinder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the Fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_huawei, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses a map fragment already in the container, for example one restored after
        // recreation, instead of stacking a second one.
        val existing = childFragmentManager.findFragmentById(binding.container.id)
        val mapFragment = existing ?: SupportMapFragment().also {
            childFragmentManager.beginTransaction()
                .replace(binding.container.id, it)
                .addToBackStack(null)
                .commit()
            childFragmentManager.popBackStack()
        }

        // The cast assumes whatever sits in the container is a SupportMapFragment.
        mapBinder = MapBinder(this, mapFragment as SupportMapFragment)
        mapBinder.bindTo(this)
    }


    companion object MapFragmentFactory {
        fun newInstance(): Fragment = MapHostFragment()
    }
}
