/*
 * Draws deal markers on a Huawei map and sets up its camera, zoom and input. The map arrives
 * asynchronously through onMapReady, so every call made before then does nothing.
 */
package com.belnoro.maphuawei.map

import android.annotation.SuppressLint
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.DealsViewModel
import com.belnoro.maphuawei.HuaweiDealMarkerInfo
import com.belnoro.maphuawei.animateCameraSafely
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment

class DealMapController(
    private val mapFragment: SupportMapFragment,
    private val shareDealMapViewModel: DealsViewModel,
    private val huaweiDealMapViewModel: HuaweiDealMapViewModel
) : DealMapCallbacks, OnMapReadyCallback {
    /**
     * Stays null until onMapReady runs.
     */
    private var map: HuaweiMap? = null

    /**
     * Setting the minimum and maximum to the same value pins the zoom at 14, narrowing the 4 to 18
     * range set in onMapReady.
     */
    private fun lockZoom(lng: BelnoroLatLng?) {
        map?.apply {
            setMinZoomPreference(14f)
            setMaxZoomPreference(14f)
        }
    }

    override fun addMarkers(markers: List<HuaweiDealMarkerInfo>) {
        map?.apply {
            // Removes every existing marker first, so each list replaces the one drawn before.
            clear()

            markers.forEach { marker ->
                addMarker(marker.markerOptions)
                // The camera animates to each marker flagged as closest; if the fragment has no
                // view yet, a null observer is passed.
                if (marker.isClosest) {
                    val update = CameraUpdateFactory.newLatLng(
                        marker.markerOptions.position
                    )
                    animateCameraSafely(
                        this,
                        update,
                        mapFragment.view?.viewTreeObserver
                    )
                }
            }
        }
    }

    /**
     * Registers the view model's listeners so that clicks reach its LiveData. Turns off all
     * gestures and the map buttons, then sets the shared model's loading to true.
     */
    @SuppressLint("MissingPermission")
    override fun onMapReady(map: HuaweiMap?) {
        this.map = map

        map?.apply {
            mapType = HuaweiMap.MAP_TYPE_NORMAL

            setMinZoomPreference(4f)
            setMaxZoomPreference(18f)
            this.setOnMarkerClickListener(huaweiDealMapViewModel.markerClickListener)
            this.setOnMapClickListener(huaweiDealMapViewModel.mapClickListener)

            uiSettings?.apply {
                setAllGesturesEnabled(false)
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
            }
        }

        shareDealMapViewModel.loading.setValue(true)
    }


    init {
        // Requests the map once at construction, and the result is delivered to onMapReady.
        mapFragment.getMapAsync(this)
    }

    override fun onLocationChanged(lng: BelnoroLatLng?) {
        lockZoom(lng)
    }
}
