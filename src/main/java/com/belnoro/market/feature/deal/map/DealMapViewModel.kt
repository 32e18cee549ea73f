package com.belnoro.market.feature.deal.map

import android.graphics.Bitmap
import android.location.Location
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.map.DealMarker
import com.belnoro.market.MarketDimens
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.model.DealOutletsItem
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.math.roundToInt

class DealMapViewModel(
    private val repository: DealDetailView,
    private val resources: ResourceProvider
) : ViewModel() {

    val distanceText = ObservableField<String>()
    val hoursText = ObservableField<String>()
    val outletCountText = ObservableField<String>()
    val clickListener = View.OnClickListener { selectDealOutlet() }

    val deal: LiveData<DealDetailItem> =
        repository.data.filterNonNullBy { true }
    val dealMediator = MediatorLiveData<DealDetailItem>()

    val markers = MutableLiveData<List<DealMarker>>()
    val location: LiveData<Location?> = repository.location
    @Suppress("UNUSED")
    private val headline: LiveData<String?> = repository.title
    val selectedOutletId = SingleEventLiveData<Long>()

    /**
     * observeDeal attaches the loader only when location is unavailable; setAllDay then receives
     * the same flag.
     */
    fun setLocationAvailable(available: Boolean) {
        observeDeal(available)
        repository.setAllDay(available)
    }

    /**
     * MediatorLiveData.addSource throws if the same source is already attached with a different
     * observer, so the source is removed first.
     */
    fun refreshDeal() {
        dealMediator.removeSource(deal)
        dealMediator.addSource(deal, ::onDealRefreshed)
    }

    fun retryOutletSelection() {
        selectDealOutlet()
    }

    fun reselectOutlet() {
        selectDealOutlet()
    }

    private fun updateDistance(item: DealOutletsItem?) {
        val distance = item?.distance?.let {
            resources.getFormattedString(MarketStrings.distanceFormat, formatDistance(it))
        } ?: ""
        distanceText.set(distance)
    }

    private fun updateHours(item: DealOutletsItem?) {
        val hours = item?.operationHours?.all?.let {
            resources.getFormattedString(MarketStrings.operationHoursFormat, it.first, it.second)
        } ?: resources.getString(MarketStrings.operationHoursUnavailable)
        hoursText.set(hours)
    }

    /**
     * When location is available, the current source and its observer stay attached.
     */
    private fun observeDeal(available: Boolean) {
        if (!available) {
            dealMediator.removeSource(deal)
            dealMediator.addSource(deal, ::onDealLoaded)
        }
    }

    /**
     * Hours come from the first non-null outlet; distance and markers are left unchanged. A null
     * outletCount shows as 0.
     */
    private fun onDealLoaded(data: DealDetailItem?) {
        data?.let {
            val outlets = it.outlets?.filterNotNull().orEmpty()
            updateHours(outlets.firstOrNull())
            outletCountText.set(resources.getFormattedString(MarketStrings.outletCountFormat, it.outletCount ?: 0))
        }
    }

    /**
     * An empty list gives null.
     */
    private fun pickNearestOutlet(list: List<DealOutletsItem>): DealOutletsItem? {
        /* Order of precedence:
            null distance
            distance (asc)
        */
        val comparator = compareBy<DealOutletsItem, Float?>(nullsFirst(naturalOrder())) {
            it.distance
        }
        return list.sortedWith(comparator).firstOrNull()
    }

    /**
     * The ranges share their ends and the first match wins. 999.6 rounds to 1000 and shows "1000"
     * in meters, 1500 shows "1.5" in km, and 25000 shows "25" in km. Negative values and values
     * above 1,000,000 show the unavailable string.
     */
    private fun formatDistance(distance: Float): String {
        val distanceMeters = distance.roundToInt()
        return when (distanceMeters) {
            in 0..1000 -> {
                String.format(
                    "%.0f%s",
                    distance,
                    resources.getString(MarketStrings.meterUnit)
                )
            }
            in 1000..10000 -> {
                String.format(
                    "%.1f%s",
                    distance / 1000f,
                    resources.getString(MarketStrings.kilometerUnit)
                )
            }
            in 10000..1000000 -> {
                String.format(
                    "%.0f%s",
                    distance / 1000f,
                    resources.getString(MarketStrings.kilometerUnit)
                )
            }
            else -> resources.getString(MarketStrings.distanceUnavailable)
        }
    }

    private fun markerIcon(isSelected: Boolean): Bitmap? {
        @DrawableRes val drawableRes =
            if (isSelected) MarketDimens.selectedMarker else MarketDimens.unselectedMarker
        return resources.loadBitmap(drawableRes, true)
    }

    private fun onDealRefreshed(data: DealDetailItem?) {
        data?.let {
            val outlets = it.outlets?.filterNotNull().orEmpty()
            val outlet = pickNearestOutlet(outlets)
            updateDistance(outlet)
            updateHours(outlet)
            updateMarkers(outlets, outlet)
            outletCountText.set(resources.getFormattedString(MarketStrings.outletCountFormat, it.outletCount ?: 0))
        }
    }

    /**
     * Missing coordinates are plotted at 0.0. Every outlet whose id equals the selected outlet's
     * id is drawn with the selected icon.
     */
    private fun updateMarkers(outlets: List<DealOutletsItem>, selected: DealOutletsItem?) {
        markers.value = outlets.map {
            val isSelected = selected?.id == it.id
            DealMarker(
                it.lat ?: 0.0,
                it.lon ?: 0.0,
                isSelected,
                markerIcon(isSelected)
            )
        }
    }

    /**
     * Emits the current deal's dealId, or null when no deal has arrived yet. Always returns true.
     */
    private fun selectDealOutlet(): Boolean {
        selectedOutletId.value = deal.value?.id
        return true
    }
}
