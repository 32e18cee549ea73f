/*
 * Shows a single outlet's details with a map link. newInstance puts the item into the arguments
 * bundle, and onCreateView inflates the layout and hands it to MapInfoBinder, which reads that
 * bundle back. Because the item travels in the arguments, it is still there when the system
 * recreates the fragment.
 */
package com.belnoro.market.feature.outletdetails.mapinfo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.OutletDetailsItemBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsItem

class MapInfoFragment : Fragment() {
    companion object {
        /**
         * Creates a new instance of [MapInfoFragment], adding the passed [item] into its arguments
         * bundle.
         */
        fun newInstance(item: OutletDetailsItem): Fragment = MapInfoFragment().apply {
            // This key must match the one MapInfoBinder reads, or the view stays unbound.
            arguments = Bundle().apply { putParcelable("com.belnoro.market.feature.outletdetails.map.info.EXTRA_ITEM", item) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the root to the container to the fragment
        // framework.
        val binding =
            DataBindingUtil.inflate<OutletDetailsItemBinding>(
                inflater,
                MarketLayouts.map_info,
                container,
                false
            )

        // Bound composites.
        MapInfoBinder(this@MapInfoFragment, binding)
        return binding.root
    }
}
