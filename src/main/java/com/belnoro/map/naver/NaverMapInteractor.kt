/*
 * Implements MapFragmentProvider by creating one Naver map fragment for each provider property as
 * soon as the interactor is constructed.
 */
package com.belnoro.map.naver

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import com.belnoro.map.MapFragmentProvider
import com.belnoro.map.naver.address.NaverAddressMapFragment
import com.belnoro.map.naver.deal.NaverDealMapFragment
import com.belnoro.map.naver.driver.NaverDriverMapFragment
import com.belnoro.map.naver.main.NaverMapFragment
import com.belnoro.map.naver.outlet.NaverOutletMapFragment
import com.belnoro.map.naver.restaurant.NaverRestaurantMapFragment

@Keep
class NaverMapInteractor : MapFragmentProvider {

    /**
     * Each property is a var, so a caller can swap in another fragment, and every new interactor
     * builds fresh fragment instances.
     */
    override var mapFragment: Fragment = NaverMapFragment.newInstance()

    override var driverMapFragment: Fragment = NaverDriverMapFragment.newInstance()

    override var outletMapFragment: Fragment = NaverOutletMapFragment.newInstance()

    override var dealMapFragment: Fragment = NaverDealMapFragment.newInstance()

    override var restMapFragment: Fragment = NaverRestaurantMapFragment.newInstance()

    override var addressMapFragment: Fragment = NaverAddressMapFragment.newInstance()

}
