package com.belnoro.market.feature.outletdetails.map

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.BelnoroCameraPosition
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.launchCoroutine
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.map.OutletMarker
import com.belnoro.market.MarketDimens
import com.belnoro.market.feature.outletdetails.OutletDetailsItem
import com.belnoro.market.feature.outletdetails.OutletDetailsSource
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst

class OutletMapViewModel(
    val repository: OutletDetailsSource,
    private val resourceService: ResourceProvider,
    private val inflater: LayoutInflater
) : ViewModel() {

    companion object {}

    // Orders outlets by their distance
    private class ItemComparator(
        private val comparator: Comparator<Float?>
    ) : Comparator<OutletDetailsItem> {

        override fun compare(o1: OutletDetailsItem, o2: OutletDetailsItem): Int {
            return comparator.compare(o1.distance, o2.distance)
        }
    }
    
    val outletItems = repository.outlets.onEachValue(this::onItemsLoaded)

    val location = repository.location.onEachValue { requestItemsIfNeeded() }

    val selectedOutlet = repository.error.onEachValue(this::updateHasSelection)

    val markers: MutableLiveData<List<OutletMarker>> = MutableLiveData()

    val updateMarker = MutableLiveData<OutletMarker>()

    val pagerState = SingleEventLiveData<OutletMapContentItem>()

    val cameraPosition = SingleEventLiveData<BelnoroCameraPosition>()

    val resetEvent = SingleEventLiveData<Unit>()

    val mapCenter = MutableLiveData<BelnoroMapCenterLocation>()

    private var selectedId: Long? = null

    private var started = false

    val pageChangeListener = createPageListener()

    val clickListeners = ObservableField<View.OnClickListener>()
    
    val hasSelection = ObservableBoolean()

    fun onMarkerClicked(marker: BelnoroMarker) = onMarkerSelected(marker)

    fun resetMap() = fireReset()
    
    fun resetMapView() = fireReset()

    fun start() {
        started = true
        requestItemsIfNeeded()
    }

    private fun moveCamera(latLng: BelnoroLatLng, zoom: Float?, animate: Boolean) {
        mapCenter.value = BelnoroMapCenterLocation(latLng.lat, latLng.lon, zoom, animate)
    }

    /**
     * The reset event is emitted before markers are replaced. A null list clears the markers
     * instead of keeping the old ones.
     */
    private fun onItemsLoaded(list: List<OutletDetailsItem>?) {
        resetEvent.emitUnit()
        if (list != null) {
            publishMarkers(list)
        } else {
            markers.value = emptyList()
        }
    }

    private fun createPageListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        override fun onPageSelected(position: Int) {
            // This reads the last published pager state and assumes the selected position is
            // within its items. An empty list is ignored.
            val result = pagerState.value ?: return
            if (result.list.isEmpty()) {
                return
            }
            val item = result.list[position]
            // An outlet with a null id is recorded as id 0.
            setSelected(item.id ?: 0)
            moveCamera(BelnoroLatLng(item.lat, item.lon), null, true)
        }
    }

    private fun setSelected(id: Long) {
        selectedId = id
    }

    private fun selectOutlet(
        id: Long,
        lat: Double,
        lon: Double,
        animate: Boolean
    ) {
        setSelected(id)
        // The camera zooms to 14 when no location is known and to 15 when one is.
        val zoom = if (location.value == null) 14f else 15f
        moveCamera(BelnoroLatLng(lat, lon), zoom, animate)
        showOutletsList(id)
    }

    private fun onMarkerSelected(marker: BelnoroMarker) {
        selectOutlet(marker.id, marker.lat, marker.lon, true)
    }

    private fun selectItem(marker: OutletDetailsItem) {
        selectOutlet(marker.id ?: 0, marker.lat, marker.lon, false)
    }

    private fun showOutletsList(outletId: Long) = launchCoroutine(
        pagerState
    ) {
        // This sorts the same way as the markers, so pages run nearest first. An outlet not found,
        // or an empty list, selects page 0.
        val list = repository.outlets.value?.let { sortItems(it) } ?: emptyList()
        val index = list.indexOfFirst { it.id == outletId }
        OutletMapContentItem(if (index >= 0) index else 0, list)
    }

    /**
     * nullsFirst puts unknown distances ahead of known ones, for example [2.0, null, 0.5] becomes
     * [null, 0.5, 2.0], so the "nearest" item can have no distance.
     */
    private fun sortItems(list: List<OutletDetailsItem>) =
        list.sortedWith(ItemComparator(nullsFirst(naturalOrder())))

    private fun nearestItem(list: List<OutletDetailsItem>) = sortItems(list).firstOrNull()

    private fun markerIcon(selected: Boolean): Bitmap? {
        val drawable = if (selected) MarketDimens.markerSelected else MarketDimens.markerDefault
        return resourceService.loadBitmap(drawable, true)
    }

    /**
     * This does nothing before start(). It fetches only while no outlets are loaded, so later
     * location changes don't refetch.
     */
    private fun requestItemsIfNeeded() {
        if (!started) {
            return
        }
        if (repository.outlets.value == null) {
            repository.fetchOutlets()
        }
    }

    private fun updateHasSelection(error: ErrorResponse?) {
        hasSelection.set(error != null)
    }

    private fun fireReset() {
        resetEvent.emitUnit()
    }

    private fun publishMarkers(list: List<OutletDetailsItem>) {
        // Every marker whose id equals the nearest item's id gets the selected icon, including all
        // null-id items when the nearest id is null.
        val nearest = nearestItem(list)
        markers.value = list.map { item ->
            val isSelected = nearest?.id == item.id
            OutletMarker(
                item.id,
                item.lat,
                item.lon,
                isSelected,
                markerIcon(isSelected)
            )
        }
        if (nearest != null) {
            // The nearest outlet is preselected without animation, and this also builds the pager
            // list.
            selectItem(nearest)
        }
    }
}
