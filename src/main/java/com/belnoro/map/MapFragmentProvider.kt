/*
 * Contract exposing six Fragment properties that an implementing class supplies. Callers see only
 * the Fragment type.
 */
package com.belnoro.map

import androidx.fragment.app.Fragment

interface MapFragmentProvider {
    val addressMapFragment: Fragment
    val outletMapFragment: Fragment
    val restMapFragment: Fragment
    val mapFragment: Fragment
    val dealMapFragment: Fragment
    val driverMapFragment: Fragment
}
