/*
 * Contract for the map view: draw a given marker as a pin.
 */
package com.belnoro.map.google.address

import com.belnoro.map.google.GoogleAddressMarkerInfo

interface GoogleAddressMapView {
    fun showPinOnMap(marker: GoogleAddressMarkerInfo)
}
