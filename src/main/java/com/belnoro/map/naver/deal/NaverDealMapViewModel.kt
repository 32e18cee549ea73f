/*
 * Turns deal lists into Naver map markers and map or marker clicks into LiveData events. addDeals
 * publishes the built markers through markers, and each click listener only sets its LiveData to
 * true.
 */
package com.belnoro.map.naver.deal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.map.DealMarker
import com.belnoro.map.naver.NaverDealMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage

class NaverDealMapViewModel : ViewModel() {

    val onMarkerClickListener = markerClickListener()
    val onMapClickListener = onMapClickListener()

    val onMarkerClickListenerLiveData = MutableLiveData<Boolean>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()
    val myLocation = MutableLiveData<LatLng>()

    val markers = MutableLiveData<List<NaverDealMarkerInfo>>()

    fun addDeals(outlets: List<DealMarker>) {
        // Replaces the whole marker list on each call instead of appending to it; an empty input
        // publishes an empty list.
        markers.setValue(outlets.map {
            mapOutletToMarker(
                it
            )
        })
    }


    /**
     * Throws NullPointerException when a deal has no bitmap, so every deal given to addDeals must
     * carry one; isClosest is passed through unchanged.
     */
    private fun mapOutletToMarker(deal: DealMarker): NaverDealMarkerInfo {
        val marker = Marker(
            LatLng(
                deal.lat,
                deal.lon
            ),
            OverlayImage.fromBitmap(deal.bitmap!!)
        )
        return NaverDealMarkerInfo(
            marker,
            deal.isClosest
        )
    }

    private fun onMapClickListener(): NaverMap.OnMapClickListener {
        return NaverMap.OnMapClickListener { _, _ -> onMapClickListenerLiveData.setValue(true) }
    }

    private fun markerClickListener(): Overlay.OnClickListener {
        return Overlay.OnClickListener {
            onMarkerClickListenerLiveData.setValue(true)
            true
        }
    }
}
