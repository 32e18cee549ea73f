/*
 * Holds HMS map listeners and turns outlet data into marker options. Each listener is built once
 * at construction, and its events are posted to LiveData for an observer to forward. Outlet lists
 * and single updates are converted the same way and posted as marker info. Values are set with
 * setValue, so callers and listeners must run on the main thread.
 */
package com.belnoro.maphuawei.map2

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.map.OutletMarker
import com.belnoro.maphuawei.HuaweiOutletMarkerInfo
import com.belnoro.maphuawei.toBelnoroMarker
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions

class OutletMapViewModel : ViewModel() {

    /**
     * Created once here, so the getters below return the same listener instance on every read.
     */
    private val markerClickListener = createMarkerClickListener()
    private val mapClickListener = createMapClickListener()
    private val cameraMoveStartedListener = createCameraMoveStartedListener()

    val onMarkerClickListener: HuaweiMap.OnMarkerClickListener
        get() {
            return markerClickListener
        }

    val onMapClickListener: HuaweiMap.OnMapClickListener
        get() {
            return mapClickListener
        }

    val onCameraMoveStartedListener: HuaweiMap.OnCameraMoveStartedListener
    get() {return cameraMoveStartedListener}

    val onCameraMoveStartedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val onMarkerClickListenerLiveData: MutableLiveData<BelnoroMarker> = MutableLiveData()
    val onMapClickListenerLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val myLocation: MutableLiveData<LatLng> = MutableLiveData()
    val markers: MutableLiveData<List<HuaweiOutletMarkerInfo>> = MutableLiveData()
    val updateMarker: MutableLiveData<HuaweiOutletMarkerInfo> = MutableLiveData()

    /**
     * A null outletId becomes 0. Closest outlets get zIndex 1 and others 0.5, so where two markers
     * overlap, the closest one draws on top.
     */
    private fun createMarkerInfo(outletId: Long?, lat: Double, lon: Double, isClosest: Boolean, bitmap: Bitmap?) =
        HuaweiOutletMarkerInfo(
            id = outletId ?: 0,
            marker = MarkerOptions()
                .position(LatLng(lat, lon))
                .zIndex((if (isClosest) 1f else 0.5f))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        )

    private fun createMarkerClickListener(): HuaweiMap.OnMarkerClickListener =
        HuaweiMap.OnMarkerClickListener { marker -> onMarkerClick(marker) }

    private fun onMarkerClick(marker: Marker): Boolean {
        onMarkerClickListenerLiveData.value =  marker.toBelnoroMarker()
        // Returning true marks the click as handled, so the map skips its default marker
        // behaviour.
        return true
    }

    private fun createCameraMoveStartedListener(): HuaweiMap.OnCameraMoveStartedListener =
        HuaweiMap.OnCameraMoveStartedListener {reason -> onCameraMoveStarted(reason) }

    private fun onCameraMoveStarted(reason: Int) {
        // 1: the camera was moved by a user gesture
        if (reason == 1)
        onCameraMoveStartedLiveData.value = true
    }

    private fun createMapClickListener(): HuaweiMap.OnMapClickListener =
        HuaweiMap.OnMapClickListener { latLng -> onMapClick(latLng) }

    private fun onMapClick(latLng: LatLng) {
        // The clicked position is ignored; every click posts true.
        onMapClickListenerLiveData.value = true
    }

    fun addOutlets(outlets: List<OutletMarker>) {
        // Replaces the whole marker list on each call; an empty outlet list posts an empty list.
        markers.value = outlets.map {
            createMarkerInfo(outletId = it.outletId, lat = it.lat, lon = it.lon, isClosest = it.isClosest, bitmap = it.bitmap)
        }
    }

    fun updateOutlet(outlet: OutletMarker) {
        // Posts a single marker for an outlet that changed, instead of rebuilding the full list.
        updateMarker.value = createMarkerInfo(outletId = outlet.outletId, lat = outlet.lat, lon = outlet.lon, isClosest = outlet.isClosest, bitmap = outlet.bitmap)
    }
}
