/*
 * Hosts the address map: it inflates a frame layout, finds or adds a SupportMapFragment in that
 * frame's container, and hands the map fragment to an AddressMapBinder bound to this fragment.
 */
package com.belnoro.maphuawei.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.maphuawei.LayoutIds
import com.belnoro.maphuawei.binding.FrameBinding
import com.huawei.hms.maps.SupportMapFragment

class AddressMapFragment : Fragment() {

    /**
     * Assigned in onViewCreated, so it must not be read before the view exists.
     */
    private lateinit var binder: AddressMapBinder
    private lateinit var binding: FrameBinding

    companion object {
        fun createFragment(): Fragment {
            return AddressMapFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragmentMapHuaweiLayoutId, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val childFragmentManager = childFragmentManager
        // Reusing a map fragment that is already in the container keeps a recreated screen from
        // stacking a second map.
        val mapFragment: SupportMapFragment? =
            childFragmentManager.findFragmentById(binding.container.id) as SupportMapFragment?
        if (mapFragment == null) {
            val supportMapFragment = SupportMapFragment()
            childFragmentManager.beginTransaction()
                .add(binding.container.id, supportMapFragment)
                .addToBackStack(null)
                .commit()
            // Running the pending add right away means the transaction has taken effect before the
            // binder and its controller are built on top of it.
            childFragmentManager.executePendingTransactions()
            binder = AddressMapBinder(
                mainFragment = this,
                mapFragment = supportMapFragment
            )
        } else{
            binder = AddressMapBinder(
                mainFragment = this,
                mapFragment = mapFragment
            )
        }
        // The binder's observers start here, and LiveData hands them the latest marker once this
        // owner is active.
        binder.bindTo(this)
    }
}
