/*
 * Supplies the Google Maps implementation of MapFragmentProvider, creating all six fragments
 * (main, driver, outlet, deal, restaurant, address) eagerly through their newInstance factories
 * when the class is instantiated; the properties are var, so a holder can swap a fragment later.
 */
package com.belnoro.map.google

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.belnoro.map.google.address.GoogleAddressMapFragment
import com.belnoro.map.google.deal.GoogleDealMapFragment
import com.belnoro.map.google.driver.GoogleDriverMapFragment
import com.belnoro.map.google.main.GoogleMapFragment
import com.belnoro.map.google.outlet.GoogleOutletMapFragment
import com.belnoro.map.google.restaurant.GoogleRestaurantMapFragment
import com.belnoro.map.MapFragmentProvider

@Keep
class GoogleMapInteractor : MapFragmentProvider {
    override var mapFragment: Fragment = GoogleMapFragment.newInstance()

    override var driverMapFragment: Fragment = GoogleDriverMapFragment.newInstance()

    override var outletMapFragment: Fragment = GoogleOutletMapFragment.newInstance()

    override var dealMapFragment: Fragment = GoogleDealMapFragment.newInstance()

    override var restMapFragment: Fragment = GoogleRestaurantMapFragment.newInstance()

    override var addressMapFragment: Fragment = GoogleAddressMapFragment.newInstance()
}
