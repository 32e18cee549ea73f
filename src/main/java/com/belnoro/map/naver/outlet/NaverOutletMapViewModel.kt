/*
 * Turns outlet models into marker infos that each hold a Naver Marker. A full list is published
 * through markers and a single change through updateMarker. The public listener fields are meant
 * to be registered on the map, and each one turns a map event into a value on the LiveData that
 * the binder observes.
 */
package com.belnoro.map.naver.outlet

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.map.OutletMarker
import com.belnoro.map.naver.NaverOutletMarkerInfo
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage

class NaverOutletMapViewModel : ViewModel() {

	/**
	 * These listeners are built before the LiveData fields below, but they only touch those fields
	 * when an event fires, after construction.
	 */
	val onMarkerClickListener: Overlay.OnClickListener = markerClickListener()
	val onMapClickListener: NaverMap.OnMapClickListener = onMapClickListener()
	val onCameraMoveStartedListener: NaverMap.OnCameraChangeListener = onCameraMoveStartedListener()

	val onCameraMoveStartedLiveData = MutableLiveData<Boolean>()
	val onMarkerClickListenerLiveData = MutableLiveData<BelnoroMarker>()
	val onMapClickListenerLiveData = MutableLiveData<Boolean>()
	val myLocation = MutableLiveData<LatLng>()
	val markers = MutableLiveData<List<NaverOutletMarkerInfo>>()
	val updateMarker = MutableLiveData<NaverOutletMarkerInfo>()

	/**
	 * A null outletId becomes 0L in the marker info.
	 */
	private fun mapToMapPoint(
		outletId: Long?,
		lat: Double,
		lon: Double,
		isClosest: Boolean,
		bitmap: Bitmap?
	): NaverOutletMarkerInfo =
		NaverOutletMarkerInfo(
			outletId ?: 0L,
			Marker(
				LatLng(lat, lon),
				OverlayImage.fromBitmap(bitmap!!)
			)
		)

	/**
	 * The overlay's tag is read as the outlet id and matched against the current markers list. The
	 * matching marker's position is sent out as a BelnoroMarker, and returning true marks the
	 * click as handled.
	 */
	private fun markerClickListener(): Overlay.OnClickListener {
		return Overlay.OnClickListener {
			val id = it.tag as Long
			val marker = markers.value?.first { info ->
				info.id == id
			}?.marker
			// If markers has no value yet, nothing is sent.
			if (marker != null) {
				onMarkerClickListenerLiveData.setValue(
					BelnoroMarker(
						id,
						marker.position.latitude,
						marker.position.longitude
					)
				)
			}
			true
		}
	}

	/**
	 * Only camera changes whose reason equals -1 post an event, and the animated flag is ignored.
	 */
	private fun onCameraMoveStartedListener(): NaverMap.OnCameraChangeListener =
		NaverMap.OnCameraChangeListener { reason, animated ->
			if (reason == -1) {
				onCameraMoveStartedLiveData.setValue(true)
			}
		}

	private fun onMapClickListener(): NaverMap.OnMapClickListener = NaverMap.OnMapClickListener { pointF, latLng ->
		onMapClickListenerLiveData.setValue(true)
	}

	/**
	 * Replaces the whole marker list, so an empty outlet list posts an empty list.
	 */
	fun addOutlets(outlets: List<OutletMarker>) {
		markers.setValue(outlets.map {
			mapToMapPoint(it.outletId, it.lat, it.lon, it.isClosest, it.bitmap)
		})
	}

	fun updateOutlet(outlet: OutletMarker) {
		updateMarker.setValue(
			mapToMapPoint(
				outlet.outletId,
				outlet.lat,
				outlet.lon,
				outlet.isClosest,
				outlet.bitmap
			)
		)
	}
}
