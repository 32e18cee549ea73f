/*
 * Turns deal data into Huawei marker options and turns map clicks into Boolean LiveData events.
 * The binder feeds it through addDeals and myLocation, and observes markers and the click values.
 */
package com.belnoro.maphuawei.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.belnoro.map.DealMarker
import com.belnoro.maphuawei.HuaweiDealMarkerInfo
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class HuaweiDealMapViewModel : ViewModel() {
    val onMarkerClickListenerLiveData = MutableLiveData<Boolean>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()

    // update via bind only
    val myLocation: MutableLiveData<LatLng> = MutableLiveData()
    val markers: MutableLiveData<List<HuaweiDealMarkerInfo>> = MutableLiveData()

    /**
     * Made once per view model, so the controller registers the same listener instance every time.
     */
    val markerClickListener = createMarkerClickListener()
    private fun createMarkerClickListener(): HuaweiMap.OnMarkerClickListener = HuaweiMap.OnMarkerClickListener {
        return@OnMarkerClickListener onMarkerClick(it)
    }

    /**
     * Sets the click value to true and returns true, which marks the click as consumed so the map
     * skips its default marker behaviour.
     */
    private fun onMarkerClick(marker: Marker?): Boolean {
        onMarkerClickListenerLiveData.setValue(true)
        return true
    }

    val mapClickListener = createMapClickListener()
    private fun createMapClickListener(): HuaweiMap.OnMapClickListener = HuaweiMap.OnMapClickListener {
        return@OnMapClickListener onMapClick(it)
    }

    /**
     * The clicked point is not used; only a true flag is published.
     */
    private fun onMapClick(lng: LatLng?) {
        onMapClickListenerLiveData.setValue(true)
    }

    /**
     * Uses the deal's bitmap as the icon and its lat/lon as the position, and keeps its isClosest
     * flag so the controller knows where to move the camera.
     */
    private fun createMarker(deal: DealMarker): HuaweiDealMarkerInfo {
        val icon = BitmapDescriptorFactory.fromBitmap(deal.bitmap)

        return HuaweiDealMarkerInfo(
            MarkerOptions()
                .position(LatLng(deal.lat, deal.lon))
                .icon(icon),
            deal.isClosest
        )
    }

    /**
     * Replaces the whole marker list with a single setValue, which must run on the main thread; an
     * empty input publishes an empty list.
     */
    fun addDeals(outlets: List<DealMarker>) {
        val markers = outlets.map { deal ->
            createMarker(deal)
        }
        this.markers.setValue(markers)
    }
}
