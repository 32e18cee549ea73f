package com.belnoro.maphuawei.mapscreen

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
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.coreui.DimenIds
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.map.Pin
import com.belnoro.map.RestMarker
import com.belnoro.maphuawei.HuaweiMarkerInfo
import com.belnoro.maphuawei.LayoutIds
import com.belnoro.maphuawei.ViewIds
import com.belnoro.maphuawei.toBelnoroMarker
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import kotlin.math.min

class HuaweiMapViewModel(
    private val inflater: LayoutInflater,
    private val resourceService: ResourceProvider
) : ViewModel() {

    val markerClickListener = HuaweiMap.OnMarkerClickListener(::onMarkerClick)
    val mapClickListener = HuaweiMap.OnMapClickListener(::onMapClick)
    val cameraMoveStartedListener = HuaweiMap.OnCameraMoveStartedListener(::onCameraMove)
    val onCameraMoveStartedLiveData = MutableLiveData<Boolean>()
    val onMarkerClickListenerLiveData = MutableLiveData<BelnoroMarker>()
    val onMapClickListenerLiveData = MutableLiveData<Boolean>()
    val zoomInBounds = SingleEventLiveData<LatLngBounds>()
    val myLocation = MutableLiveData<LatLng>()
    val markers = MutableLiveData<List<HuaweiMarkerInfo>>()
    val updateMarker = MutableLiveData<HuaweiMarkerInfo>()

    private fun adjustSize(view: View?) {
        // UNSPECIFIED lets the pin take its natural wrap-content size.
        view?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view?.layout(
            0, 0, view.measuredWidth, view.measuredHeight
        )
    }

    private fun calculateBounds(restaurants: List<RestaurantListItem>): LatLngBounds {
        // Which mirror is used depends on myLocation at the moment the bounds are computed.
        return if (myLocation.value == null) {
            boundsFromRestaurants(restaurants)
        } else {
            boundsIncludingMyLocation(restaurants)
        }
    }

    // Bounds spanning the closest restaurants (up to 15), mirrored around the nearest one
    private fun boundsFromRestaurants(list: List<RestaurantListItem>): LatLngBounds {
        val listOfTopMarkers =
            list.sortedBy { it.distance }.subList(0, min(list.size, 15))
                .map { LatLng(it.lat!!, it.lon!!) }

        // Requires a non-empty list with non-null coordinates: first() throws on an empty list and
        // the !! casts throw on a missing lat or lon.
        val firstPost = listOfTopMarkers.first()
        val lastPost = listOfTopMarkers.last()

        val latDiff = firstPost.latitude - lastPost.latitude
        val lonDiff = firstPost.longitude - lastPost.longitude

        // Mirrors the farthest pin through the nearest, so the nearest is centred. For example,
        // with first (10, 100) and last (12, 103), startPoint is (8, 97) and the bounds span 8..12
        // by 97..103.
        val startPoint = LatLng(firstPost.latitude + latDiff, firstPost.longitude + lonDiff)

        return LatLngBounds.Builder().include(lastPost).include(firstPost).include(startPoint)
            .build()
    }

    // Bounds spanning the user's location and the closest restaurants, mirrored around the user
    private fun boundsIncludingMyLocation(list: List<RestaurantListItem>): LatLngBounds {

        val userLocationPost = LatLng(myLocation.value!!.latitude, myLocation.value!!.longitude)

        // Keeps the 15 nearest restaurants, so last() is the farthest of those.
        val listOfTopMarkers =
            list.sortedBy { it.distance }.subList(0, min(list.size, 15))
                .map { LatLng(it.lat!!, it.lon!!) }

        val lastPost = listOfTopMarkers.last()

        val latDiff = userLocationPost.latitude - lastPost.latitude
        val lonDiff = userLocationPost.longitude - lastPost.longitude

        // Mirrors the farthest pin through the user, so the user ends up centred in the bounds.
        val startPoint =
            LatLng(userLocationPost.latitude + latDiff, userLocationPost.longitude + lonDiff)

        return LatLngBounds.Builder().include(lastPost).include(userLocationPost)
            .include(startPoint).build()
    }

    @SuppressLint("SetTextI18n")
    private fun createPinIcon(pin: Pin, allowShrinkResPinPriceTag: Boolean): BitmapDescriptor {

        // With a null root, the layout params of the layout's root are ignored; adjustSize
        // supplies the size instead.
        val inflatedView = inflater.inflate(LayoutIds.restaurantPin, null)
        val imageView = inflatedView.findViewById<ImageView>(ViewIds.pinIcon)!!
        imageView.setImageResource(pin.restaurantId)
        inflatedView.findViewById<TextView>(ViewIds.priceTag)!!.apply {
            text = "-${pin.discount}%"
            visibility = if (pin.available) View.VISIBLE else View.GONE
            if (allowShrinkResPinPriceTag) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resourceService.getDimension2(DimenIds.priceTagTextSizeShrink).toFloat()
                )
            } else {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resourceService.getDimension2(DimenIds.priceTagTextSizeDefault).toFloat()
                )
            }
            // A discount of 100 or more always gets the default text size, even when shrinking is
            // allowed.
            if (pin.discount >= 100) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resourceService.getDimension2(DimenIds.priceTagTextSizeDefault).toFloat()
                )
            }
        }

        // Measuring and laying out the view gives it a non-zero size; without this, measuredWidth
        // stays 0 and createBitmap throws.
        adjustSize(inflatedView)

        val bitmap = loadBitmapFromView(inflatedView)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun loadBitmapFromView(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return bitmap
    }

    private fun createRestaurantMarker(
        it: RestaurantListItem,
        allowShrinkResPinPriceTag: Boolean,
        pin: Pin
    ): HuaweiMarkerInfo {

        val position = LatLng(it.lat!!, it.lon!!)
        val icon = createPinIcon(pin, allowShrinkResPinPriceTag)

        // Pins with a shrunk price tag are drawn above pins at the default size.
        val zIndex = if (allowShrinkResPinPriceTag) 1.0f else 0.0f

        val restId = it.restaurantId
        val options = MarkerOptions()
            .position(position)
            .zIndex(zIndex)
            .icon(icon)

        return HuaweiMarkerInfo(restId, options)
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        onMarkerClickListenerLiveData.value = marker.toBelnoroMarker()
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true
    }

    private fun onCameraMove(reason: Int) {
        // Reports only user gestures, so programmatic moves such as zooming to zoomInBounds are
        // ignored.
        if (reason == HuaweiMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            onCameraMoveStartedLiveData.value = true
        }
    }

    private fun onMapClick(latLng: LatLng) {
        onMapClickListenerLiveData.value = true
    }

    fun addRestaurants(restaurantList: List<RestMarker>, allowShrinkResPinPriceTag: Boolean) {
        markers.value = restaurantList.map {
            createRestaurantMarker(it.restaurant, allowShrinkResPinPriceTag, it.pin)
        }
    }

    fun calculateZoomAsync(restaurants: List<RestaurantListItem>) {
        zoomInBounds.setValueAsync { calculateBounds(restaurants) }
    }

    fun updateRestaurant(restaurant: RestMarker, allowShrinkResPinPriceTag: Boolean) {
        updateMarker.value =
            createRestaurantMarker(restaurant.restaurant, allowShrinkResPinPriceTag, restaurant.pin)
    }
}
