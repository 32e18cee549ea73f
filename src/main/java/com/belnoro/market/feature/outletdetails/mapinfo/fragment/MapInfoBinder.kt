/*
 * Reads an outlet item from the fragment's arguments, binds it to the layout and sets a click
 * listener that opens a map at the item's latitude and longitude. All of this runs in the init
 * block, so constructing the binder is enough. After that, the listener's closure is what keeps
 * the binder reachable.
 */
package com.belnoro.market.feature.outletdetails.mapinfo.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.delegate.MapNavigator
import com.belnoro.market.binding.OutletDetailsItemBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsItem

internal class MapInfoBinder(fragment: Fragment, binding: OutletDetailsItemBinding) {
    /**
     * The MapNavigator is built only on first access, which here is the first click.
     */
    private val mapDelegate: MapNavigator by lazy(MapDelegateProvider)

    private object MapDelegateProvider : Function0<MapNavigator> {
        override fun invoke(): MapNavigator {
            return MapNavigator()
        }
    }

    private fun openMap(lng: BelnoroLatLng, fragment: Fragment, view: View) {
        val context = fragment.requireContext()
        mapDelegate.navigate(lng, context)
    }

    init {
        val outletItem =
            fragment.arguments?.getParcelable<OutletDetailsItem>("com.belnoro.market.feature.outletdetails.map.info.EXTRA_ITEM")
        // If the arguments are missing or hold no item, nothing is bound and no click listener is
        // set.
        if (outletItem != null) {
            val lng = BelnoroLatLng(outletItem.lat, outletItem.lon)
            binding.setOutletDetailsItem(outletItem)
            binding.setClickListener(View.OnClickListener { openMap(lng, fragment, it) })
        }
    }
}
