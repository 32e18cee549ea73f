/*
 * Drives the map on the address screen: it fetches the map asynchronously, animates to each
 * rendered address marker, and reports where the user leaves the camera. render moves the camera
 * in code and clears the gesture flag. The camera listeners set that flag only when a move is
 * started by a gesture or is cancelled, so onCameraIdle publishes selectedLocation only after the
 * user pans or zooms. onMapReady stores the map, sets padding and gestures, attaches the listeners
 * and publishes the starting center.
 */
package com.belnoro.maphuawei.address

import android.annotation.SuppressLint
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.AddressMapViewModel
import com.belnoro.maphuawei.DrawableIds
import com.belnoro.maphuawei.HuaweiAddressMarkerInfo
import com.belnoro.maphuawei.animateCameraSafely
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng

class AddressMapController(
    private val mapFragment: SupportMapFragment,
    private val viewModel: AddressMapViewModel
) : MarkerRenderer, OnMapReadyCallback, HuaweiMap.OnCameraIdleListener,
    HuaweiMap.OnCameraMoveCanceledListener, HuaweiMap.OnCameraMoveStartedListener {

    /**
     * Null until onMapReady runs, so render and the map calls in the listeners do nothing before
     * then.
     */
    private var map: HuaweiMap? = null

    // True while the camera is being moved by the user rather than programmatically.
    private var userMoving = false

    /**
     * Registers this object as the ready callback, so all map setup happens in onMapReady.
     */
    init {
        mapFragment.getMapAsync(this)
    }

    private fun attachCameraListeners() {
        map?.setOnCameraIdleListener(this)
        map?.setOnCameraMoveStartedListener(this)
        map?.setOnCameraMoveCanceledListener(this)
    }

    override fun render(marker: HuaweiAddressMarkerInfo) {
        // Cleared before the animation in code starts, so the idle event that follows is not
        // reported as a user choice.
        userMoving = false
        map?.apply {
            clear()
            // For a marker at 52.1, 21.0 with zoom 15.0, this builds an update that targets that
            // point at zoom 15f.
            val cameraPosition = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    marker.markerOptions.position.latitude,
                    marker.markerOptions.position.longitude
                ), marker.zoom.toFloat()
            )
            // Passing the view's tree observer lets a map that is not laid out yet still get this
            // update, but with no view the update is dropped.
            animateCameraSafely(this, cameraPosition, mapFragment.view?.viewTreeObserver)
        }
    }

    override fun onCameraIdle() {
        // Only an idle that ends a gesture or a cancelled move publishes selectedLocation, and the
        // flag is reset so the next report needs a new gesture.
        if (userMoving) {
            userMoving = false
            map?.apply {
                viewModel.selectedLocation.value = BelnoroMapCenterLocation(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude,
                    cameraPosition.zoom
                )
            }
        }
    }

    override fun onCameraMoveCanceled() {
        // A cancelled move counts as user-driven, so the idle that follows reports the camera
        // position.
        userMoving = true
    }

    override fun onCameraMoveStarted(i: Int) {
        // A gesture sets the flag, and a move started for any other reason clears it.
        userMoving = i == HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: HuaweiMap?) {
        this.map = map
        map?.apply {
            // The bottom padding comes from a dimension resource and falls back to 0 when the
            // fragment has no context.
            val bottomPadding =
                mapFragment.context?.resources?.getDimension(DrawableIds.secondId)?.toInt() ?: 0
            setPadding(0, 0, 0, bottomPadding)
            setMapType(HuaweiMap.MAP_TYPE_NORMAL)
            uiSettings?.apply {
                isMapToolbarEnabled = false
            }
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            attachCameraListeners()
            // Publishes the starting camera center to centerLocation, which is separate from
            // selectedLocation, the value only user moves update.
            viewModel.centerLocation.value = BelnoroMapCenterLocation(
                cameraPosition.target.latitude,
                cameraPosition.target.longitude,
                cameraPosition.zoom
            )
        }
    }
}
