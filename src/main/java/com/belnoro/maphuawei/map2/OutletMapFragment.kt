package com.belnoro.maphuawei.map2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.maphuawei.R
import com.belnoro.maphuawei.binding.FrameBinding as FragmentMapHuaweiBinding
import com.huawei.hms.maps.SupportMapFragment

class OutletMapFragment : Fragment() {

    private lateinit var binding: FragmentMapHuaweiBinding
    private lateinit var binder: MapBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_huawei, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the restored SupportMapFragment is reused, so a second map is not
        // created in the container.
        var frag = childFragmentManager.findFragmentById(binding.container.id)

        if (frag == null) {
            frag = SupportMapFragment()
            childFragmentManager.beginTransaction()
                .replace(binding.container.id, frag)
                .addToBackStack(null)
                .commit()
            childFragmentManager.popBackStack()
        }
        // The cast holds only while the container holds nothing but a SupportMapFragment.
        binder = MapBinder(this, frag as SupportMapFragment)
        binder.bindTo(this)
    }

    companion object {

        fun newInstance(): Fragment {
            return OutletMapFragment()
        }
    }
}
