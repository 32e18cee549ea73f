package com.belnoro.map.google.main

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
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
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.DimenIds
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.map.Pin
import com.belnoro.map.RestMarker
import com.belnoro.map.google.GoogleMarkerInfo
import com.belnoro.map.google.toBelnoroMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.min

/**
 * Turns restaurant pins into Google map markers, works out camera bounds, and relays map clicks,
 * marker clicks and camera gestures through LiveData.
 */
class GoogleMapViewModel(
    private val inflater: LayoutInflater,
    private val resourceService: ResourceProvider
) : ViewModel() {

    val onMarkerClickListener = markerClickListener()
    val onMapClickListener = onMapClickListener()
    val onCameraMoveStartedListener = onCameraMoveStartedListener()

    val onCameraMoveStartedLiveData = MutableLiveData<Boolean>()
    val onMarkerClickListenerLiveData = MutableLiveData<BelnoroMarker>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()
    val zoomInBounds = SingleEventLiveData<LatLngBounds>()
    val myLocation = MutableLiveData<LatLng>()
    val markers = MutableLiveData<List<GoogleMarkerInfo>>()
    val updateMarker = MutableLiveData<GoogleMarkerInfo>()

    private fun adjustSize(view: View?) {
        // Measuring with UNSPECIFIED lets the pin take its own wrap size. The layout call gives it
        // bounds, since a view with no layout draws at zero size.
        view?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view?.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun calculateZoom(restaurants: List<RestaurantListItem>): LatLngBounds {

        if (myLocation.value == null) {
            return calculateZoomFromTheList(restaurants)
        }

        return calculateZoomWithCameraPosition(restaurants)
    }

    private fun calculateZoomFromTheList(restaurants: List<RestaurantListItem>): LatLngBounds {

        // Only the fifteen nearest restaurants count. An empty list makes first() throw, and a
        // null lat or lon fails on the !!.
        val topFifteenRestaurants = restaurants.sortedBy { it.distance }

            .subList(0, min(restaurants.size, 15)).map { LatLng(it.lat!!, it.lon!!) }

        // Nearest and farthest of those fifteen. With nearest (1, 1) and farthest (2, 3), the
        // mirror point is (0, -1).
        val firstLocation = topFifteenRestaurants.first()

        val lastLocation = topFifteenRestaurants.last()

        val x1 = LatLng(lastLocation.latitude, lastLocation.longitude)

        val x2 = LatLng(firstLocation.latitude, firstLocation.longitude)

        // Point opposite the farthest restaurant, so the nearest one sits in the middle
        val x3 = LatLng(
            x2.latitude + (x2.latitude - x1.latitude), x2.longitude + (x2.longitude - x1.longitude)
        )

        return LatLngBounds.Builder().include(x1).include(x2).include(x3).build()

    }

    private fun calculateZoomWithCameraPosition(restaurants: List<RestaurantListItem>): LatLngBounds {

        val currentLocation = myLocation.value!!.let {
            LatLng(it.latitude, it.longitude)
        }

        val topFifteenRestaurants = restaurants.sortedBy { it.distance }
            .subList(0, min(restaurants.size, 15))
            .map { LatLng(it.lat!!, it.lon!!) }

        // Last after sorting by distance, so this holds the farthest of the fifteen.
        val firstLocation = topFifteenRestaurants.last()

        val x1 = LatLng(currentLocation.latitude, currentLocation.longitude)

        val x2 = LatLng(firstLocation.latitude, firstLocation.longitude)

        // Point opposite the farthest restaurant, so the current location sits in the middle
        val x3 = LatLng(
            x1.latitude + (x1.latitude - x2.latitude), x1.longitude + (x1.longitude - x2.longitude)
        )

        return LatLngBounds.Builder().include(x2).include(x1).include(x3).build()
    }

    @SuppressLint("SetTextI18n")
    private fun createMarkerIcon(pin: Pin, isTop: Boolean): BitmapDescriptor {
        val pinView = inflater.inflate(R.layout.item_pin, null)
        pinView.findViewById<ImageView>(R.id.pin)!!
            .setImageResource(pin.restaurantId)
        pinView.findViewById<TextView>(R.id.discountText)!!
            .apply {
                text = "-${pin.discount}%"
                visibility = if (pin.available) View.VISIBLE else View.GONE
                if (isTop) {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resourceService.getDimension2(DimenIds.topPinTextSize).toFloat()
                    )
                } else {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resourceService.getDimension2(DimenIds.defaultPinTextSize).toFloat()
                    )
                }
                // Runs after the isTop branch so that discounts of 100 or more always use the
                // default size, even on top pins.
                if (pin.discount >= 100) {
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resourceService.getDimension2(DimenIds.defaultPinTextSize).toFloat()
                    )
                }
            }

        adjustSize(pinView)
        return BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(pinView))
    }

    private fun loadBitmapFromView(view: View): Bitmap {
        // Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnedBitmap)
        // Lays the view out again at the bounds adjustSize gave it, so it draws into the bitmap at
        // the measured size.
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return returnedBitmap
    }

    private fun mapToMapPoint(
        restaurant: RestaurantListItem,
        isTop: Boolean,
        pin: Pin
    ): GoogleMarkerInfo {

        val lt = restaurant.lat!!
        val lo = restaurant.lon!!

        val belnoroLatLong = LatLng(lt, lo)

        val icon = createMarkerIcon(pin, isTop)
        val tag = restaurant.restaurantId
        // Top pins pass 1, others 0.
        val isTopFloat = if (isTop) 1.0f else 0.0f
        val markerOptions = MarkerOptions()
            .position(belnoroLatLong)
            .zIndex(isTopFloat)
            .icon(icon)

        // The restaurant id goes with the options, so a marker can later be matched back to its
        // restaurant.
        val markerWithBelnoroExtra = GoogleMarkerInfo(tag, markerOptions)

        return markerWithBelnoroExtra
    }

    private fun markerClickListener(): GoogleMap.OnMarkerClickListener {
        return GoogleMap.OnMarkerClickListener { marker ->
            onMarkerClickListenerLiveData.value = marker.toBelnoroMarker()
            // Returning true consumes the click, so the map skips its default centring and info
            // window.
            return@OnMarkerClickListener true
        }
    }

    private fun onCameraMoveStartedListener(): GoogleMap.OnCameraMoveStartedListener {
        return GoogleMap.OnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                onCameraMoveStartedLiveData.value = true
            }
        }
    }

    private fun onMapClickListener(): GoogleMap.OnMapClickListener {
        return GoogleMap.OnMapClickListener {
            onMapClickListenerLiveData.value = true
        }
    }

    fun addRestaurants(restaurantList: List<RestMarker>, isTop: Boolean) {
        val mapped = restaurantList.map {
            mapToMapPoint(it.restaurant, isTop, it.pin)
        }

        // Replaces the whole marker list rather than appending to it.
        this.markers.value = mapped
    }

    fun calculateZoomAsync(restaurants: List<RestaurantListItem>) {
        // The bounds reach observers as a single event through zoomInBounds.
        zoomInBounds.setValueAsync {
            calculateZoom(restaurants)
        }
    }

    fun updateRestaurant(restaurant: RestMarker, isTop: Boolean) {
        updateMarker.value = mapToMapPoint(
            restaurant.restaurant,
            isTop, restaurant.pin
        )
    }
}
