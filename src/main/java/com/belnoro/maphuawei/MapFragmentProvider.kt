/*
 * Supplies the Huawei implementation of the shared MapFragmentProvider by creating one fragment
 * per map screen.
 */
package com.belnoro.maphuawei

import androidx.fragment.app.Fragment
import com.belnoro.maphuawei.address.AddressMapFragment
import com.belnoro.maphuawei.map.DealMapFragment
import com.belnoro.maphuawei.map2.OutletMapFragment
import com.belnoro.maphuawei.map3.MapHostFragment
import com.belnoro.maphuawei.mapscreen.MapScreenFragment

/**
 * Each property is initialized once, when the provider is constructed, so repeated reads return
 * the same fragment instance.
 */
class MapFragmentProvider: com.belnoro.map.MapFragmentProvider {

    override val mapFragment: Fragment = MapScreenFragment.createFragment()

    override val outletMapFragment: Fragment = OutletMapFragment.newInstance()

    override val dealMapFragment: Fragment = DealMapFragment.newInstance()

    override val restMapFragment: Fragment = MapHostFragment.newInstance()

    override val addressMapFragment: Fragment =
        AddressMapFragment.createFragment()

    /**
     * The driver map gets a bare Fragment, which shows no view of its own.
     */
    override val driverMapFragment: Fragment = Fragment()

}
