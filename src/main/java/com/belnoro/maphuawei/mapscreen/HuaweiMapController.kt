/*
 * Connects a Huawei map fragment to two view models once the map is delivered asynchronously
 * through onMapReady, which sets the map type, clamps zoom and installs listeners. Marker clicks,
 * map clicks and camera-move starts go to HuaweiMapViewModel's listeners, while every camera move
 * writes a BelnoroCameraPosition into the shared view model. Markers are kept in an id-keyed map
 * that each addMarkers call rebuilds from scratch. Until the map arrives, direct calls on
 * huaweiMap do nothing.
 */
package com.belnoro.maphuawei.mapscreen

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.View
import com.belnoro.core.model.BelnoroCameraPosition
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.RestaurantMapViewModel
import com.belnoro.coreui.DimenIds
import com.belnoro.maphuawei.HuaweiMarkerInfo
import com.belnoro.maphuawei.animateCameraSafely
import com.belnoro.maphuawei.binding.FrameBinding
import com.belnoro.maphuawei.moveCameraSafely
import com.belnoro.maphuawei.toBelnoroLatLng
import com.huawei.hms.maps.CameraUpdateFactory.newLatLng
import com.huawei.hms.maps.CameraUpdateFactory.newLatLngBounds
import com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.SupportMapFragment
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker

class HuaweiMapController(
  private val mapFragment: SupportMapFragment,
  private val binding: FrameBinding,
  private val sharedViewModel: RestaurantMapViewModel,
  private val huaweiViewModel: HuaweiMapViewModel
) : MapController, OnMapReadyCallback {

  /**
   * Null until onMapReady, and every access is null-safe.
   */
  private var huaweiMap: HuaweiMap? = null

  /**
   * Replaced wholesale, never mutated, so it only holds markers from the latest addMarkers batch.
   */
  private var markersById = mapOf<Long, Marker>()

  init {
    // Registers this controller as the callback, so onMapReady runs later rather than during
    // construction.
    mapFragment.getMapAsync(this)
  }

  private fun setUpMapListeners() {
    huaweiMap?.setOnMarkerClickListener(huaweiViewModel.markerClickListener)
    huaweiMap?.setOnMapClickListener(huaweiViewModel.mapClickListener)
    huaweiMap?.setOnCameraMoveStartedListener(huaweiViewModel.cameraMoveStartedListener)
    // The second coordinate is the map point under the top-centre pixel of the root view; a
    // 1080px-wide root gives screen point (540, 0).
    huaweiMap?.setOnCameraMoveListener {
      sharedViewModel.cameraPosition.setValue(
        BelnoroCameraPosition(
          huaweiMap?.cameraPosition?.target?.toBelnoroLatLng(),
          huaweiMap?.projection?.fromScreenLocation(
            Point(binding.root.measuredWidth / 2, 0)
          )
            ?.toBelnoroLatLng()
        )
      )
    }

    // An empty View is returned as the whole info window, so tapped markers show no title or
    // snippet.
    huaweiMap?.setInfoWindowAdapter(object : HuaweiMap.InfoWindowAdapter {
      override fun getInfoWindow(marker: Marker): View {
        return View(mapFragment.context)
      }

      override fun getInfoContents(marker: Marker): View? {
        return null
      }
    })
  }

  override fun zoomToBounds(bounds: LatLngBounds?) {
    // Pixel padding from a dimension resource keeps the fitted bounds away from the view edges.
    val padding =
      binding.root.context.resources.getDimensionPixelOffset(DimenIds.mapBoundsPadding)
    animateCameraSafely(
      huaweiMap,
      newLatLngBounds(bounds, padding),
      mapFragment.view?.viewTreeObserver
    )
  }

  override fun addMarkers(markerInfos: List<HuaweiMarkerInfo>) {
    // clear() removes everything drawn on the map, not only the markers tracked here.
    clearMarkers()
    // A marker whose addMarker returns null, because the map is not ready yet, is left out of the
    // map.
    markersById = HashMap<Long, Marker>().apply {
      markerInfos.forEach { markerInfo ->
        addMarker(markerInfo)?.let { marker -> put(markerInfo.id, marker) }
      }
    }
  }

  override fun updateMarker(markerInfo: HuaweiMarkerInfo) {
    // An id missing from the latest batch is ignored.
    markersById[markerInfo.id]?.run {
      setIcon(markerInfo.marker.icon)
      zIndex = markerInfo.marker.zIndex
    }
  }

  override fun moveToPosition(locationBelnoro: BelnoroMapCenterLocation) {
    // With a zoom the camera jumps straight to it, and without one it animates to the point at the
    // current zoom.
    if (locationBelnoro.zoom != null) {
      moveCameraSafely(
        huaweiMap,
        newLatLngZoom(
          LatLng(locationBelnoro.lat, locationBelnoro.lon),
          locationBelnoro.zoom!!
        ),
        mapFragment.view?.viewTreeObserver
      )
    } else
      animateCameraSafely(
      huaweiMap,
        newLatLng(LatLng(locationBelnoro.lat, locationBelnoro.lon)),
        mapFragment.view?.viewTreeObserver
      )
  }

  private fun addMarker(markerInfo: HuaweiMarkerInfo): Marker? {
    return huaweiMap?.addMarker(markerInfo.marker)?.apply {
      // The tag stores the item id on the marker itself.
      tag = markerInfo.id
    }
  }

  private fun clearMarkers() {
    huaweiMap?.clear()
    markersById = emptyMap()
  }

  override fun onMapReady(googleMap: HuaweiMap) {
    huaweiMap = googleMap?.apply {
      mapType = HuaweiMap.MAP_TYPE_NORMAL
    }
    // Zoom is limited to the range 4 to 18.
    huaweiMap?.setMinZoomPreference(4f)
    huaweiMap?.setMaxZoomPreference(18f)
    setUpMapListeners()
    // Set only after the listeners are installed.
    sharedViewModel.loadingEvent.setValue(true)
  }

  /**
   * This lint suppression leaves it to the caller to hold location permission before calling.
   */
  @SuppressLint("MissingPermission")
  override fun showMyLocation() {
    huaweiMap?.isMyLocationEnabled = true
    huaweiMap?.uiSettings?.isMyLocationButtonEnabled = true
  }
}
