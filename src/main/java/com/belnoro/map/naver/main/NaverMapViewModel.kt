package com.belnoro.map.naver.main

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.coreui.DimenIds
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.map.naver.NaverMarkerInfo
import com.belnoro.map.Pin
import com.belnoro.map.RestMarker
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage

class NaverMapViewModel(
        private val inflater: LayoutInflater,
        private val resourceService: ResourceProvider
) : ViewModel() {

    val onMarkerClickListener = markerClickListener()
    val onMapClickListener = onMapClickListener()
    val onCameraMoveStartedListener = onCameraMoveStartedListener()

    val cameraPositionChanged = MutableLiveData<Boolean>()
    val onCameraMoveStartedLiveData = MutableLiveData<Boolean>()
    val onMarkerClickListenerLiveData = MutableLiveData<BelnoroMarker>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()
    val zoomInBounds = SingleEventLiveData<LatLngBounds>()
    val myLocation = MutableLiveData<LatLng>()

    val markers = MutableLiveData<List<NaverMarkerInfo>>()
    val updateMarker = MutableLiveData<NaverMarkerInfo>()

    fun addRestaurants(restaurantList: List<RestMarker>, discount: Boolean) {
        // Each call builds new markers and bitmaps for every restaurant, and lat and lon must be
        // non-null.
        markers.setValue(restaurantList.map {
            mapToMapPoint(item = it.restaurant, discount = discount, pin = it.pin)
        })
    }

    private fun adjustSize(view: View?) {
        // A spec of 0 means UNSPECIFIED, so the view takes its own wrapped size.
        view?.measure(0, 0)
        view?.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    fun calculateZoomAsync(restaurants: List<RestaurantListItem>) {
        zoomInBounds.setValueAsync {
            if (myLocation.value == null)
                calculateZoomWithRestaurants(restaurants)
            else
                calculateZoomWithLocatation(restaurants)
        }
    }

    /**
     * Requires myLocation to be set. Example: user at (37.50, 127.00) and farthest kept restaurant
     * at (37.52, 127.03) give a corner at (37.48, 126.97), so the bounds span 37.48–37.52 and
     * 126.97–127.03.
     */
    private fun calculateZoomWithLocatation(list: List<RestaurantListItem>): LatLngBounds {
        val locationLatLng = LatLng(myLocation.value!!.latitude, myLocation.value!!.longitude)
        val restaurants = list.sortedBy {
            it.distance
        }.subList(0, Math.min(list.size, 15))

        val restaurantCoordinates = restaurants.map {
            LatLng(
                    it.lat!!,
                    it.lon!!
            )
        }

        // After sorting, the last entry is the farthest of the up to 15 nearest restaurants, so
        // the bounds grow just far enough to show them all. An empty list makes last() throw
        // NoSuchElementException.
        val nearBy = restaurantCoordinates.last()

        val latDiff = locationLatLng.latitude - nearBy.latitude
        val lngDiff = locationLatLng.longitude - nearBy.longitude

        // Point mirrored around the user's location, so the bounds stay centred on it
        val corner = LatLng(locationLatLng.latitude + latDiff, locationLatLng.longitude + lngDiff)

        val points = arrayOf(nearBy, locationLatLng, corner)

        return LatLngBounds.Builder()
                .include(*points)
                .build()
    }

    private fun calculateZoomWithRestaurants(list: List<RestaurantListItem>): LatLngBounds {
        val restaurants = list.sortedBy {
            it.distance
        }.subList(0, Math.min(list.size, 15))

        val restaurantCoordinates = restaurants.map {
            LatLng(
                    it.lat!!,
                    it.lon!!
            )
        }

        // First is the closest and last the 15th closest. With one restaurant both are the same,
        // so the bounds collapse to a single point.
        val topOfList = restaurantCoordinates.first()
        val endOfList = restaurantCoordinates.last()

        val latDiff = topOfList.latitude - endOfList.latitude
        val lngDiff = topOfList.longitude - endOfList.longitude

        // Point mirrored around the closest restaurant, so the bounds stay centred on it
        val corner = LatLng(topOfList.latitude + latDiff, topOfList.longitude + lngDiff)

        val points = arrayOf(endOfList, topOfList, corner)

        return LatLngBounds.Builder()
                .include(*points)
                .build()
    }

    @SuppressLint("SetTextI18n")
    private fun createMarkerIcon(
            pin: Pin,
            discount: Boolean
    ): Bitmap {
        val view = inflater.inflate(
                R.layout.item_pin,
                null
        )
        view.findViewById<ImageView>(R.id.pin)!!.setImageResource(pin.restaurantId)
        adjustSize(view)
        val discountTextView = view.findViewById<TextView>(R.id.discountText)!!
        discountTextView.text = "-${pin.discount}%"

        // GONE keeps the hidden text out of the measured size, so the pin bitmap shrinks to fit.
        discountTextView.visibility = when (pin.available) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        if (discount) {
            discountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resourceService.getDimension2(DimenIds.discountTextLarge)
            )
        } else {
            discountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resourceService.getDimension2(DimenIds.discountTextSmall)
            )
        }

        // Discounts of three or more digits, such as "-100%", always use the small size,
        // overriding the choice above.
        if (pin.discount >= 100) discountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resourceService.getDimension2(DimenIds.discountTextSmall)
        )

        // Measured again after the text and its size change, so the bitmap fits the final content.
        adjustSize(view)
        return loadBitmapFromView(view)
    }

    private fun loadBitmapFromView(view: View): Bitmap {
        // The size comes from the last measure. A view that measures to zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return bitmap
    }

    private fun mapToMapPoint(
            item: RestaurantListItem,
            discount: Boolean,
            pin: Pin
    ) = NaverMarkerInfo(
            id = item.restaurantId,
            marker = Marker(
                    LatLng(
                            item.lat!!,
                            item.lon!!
                    ), OverlayImage.fromBitmap(
                    createMarkerIcon(
                            pin,
                            discount
                    )
            )
            )
    ).also {
        // Discount markers draw above the others.
        it.marker.zIndex = if (discount) 1 else 0
    }

    /**
     * The overlay tag must be a Long restaurant id. first throws if no marker has that id, and
     * returning true consumes the click.
     */
    private fun markerClickListener() = Overlay.OnClickListener { overlay ->
        val id = overlay.tag as Long

        markers.value?.first {
            it.id == id
        }?.marker?.let { marker ->
            onMarkerClickListenerLiveData.setValue(
                    BelnoroMarker(
                            id, marker.position.latitude, marker.position.longitude
                    )
            )
        }

        true
    }

    private fun onCameraMoveStartedListener() = NaverMap.OnCameraChangeListener { reason: Int, animated: Boolean ->
        cameraPositionChanged.setValue(true)
        // cameraPositionChanged is set on every camera change, but only reason -1 also sets
        // onCameraMoveStartedLiveData.
        if (reason == -1) onCameraMoveStartedLiveData.setValue(true)
    }

    private fun onMapClickListener() = NaverMap.OnMapClickListener { _: PointF, _: LatLng ->
        onMapClickListenerLiveData.setValue(true)
    }

    fun updateRestaurant(restaurant: RestMarker, discount: Boolean) {
        updateMarker.setValue(mapToMapPoint(restaurant.restaurant, discount, restaurant.pin))
    }
}
