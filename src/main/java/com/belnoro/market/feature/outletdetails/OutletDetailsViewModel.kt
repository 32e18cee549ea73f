/*
 * Holds the outlet details screen's switch between map and list views. A toolbar menu click flips
 * both visibility flags, advances the view mode and posts the clicked item with the new mode as a
 * one-shot event. Observing viewModeLive reports each mode to the tracker. reset only sets the
 * mode when the repository has no data, and a click needs a mode already set.
 */
package com.belnoro.market.feature.outletdetails

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.market.feature.outletdetails.maptracking.MapTracker

class OutletDetailsViewModel(
    private val repository: OutletDetailsSource,
    private val tracker: MapTracker
) : ViewModel() {

    val menuItemListener = Toolbar.OnMenuItemClickListener {
        toggleView(it)
    }

    val menuItemEvents = SingleEventLiveData<Pair<MenuItem, OutletViewMode>>()

    val listVisible = MutableLiveData<Boolean>()
    val mapVisible = MutableLiveData<Boolean>()

    private val viewMode = MutableLiveData<OutletViewMode>()

    val viewModeLive = viewMode.onEachValue {
        when (it) {
            OutletViewMode.MAP -> {
                tracker.trackMap()
            }
            OutletViewMode.LIST -> {
                tracker.trackMapList()
            }
        }

    }

    private fun toggleView(item: MenuItem): Boolean {
        // A flag that was never set stays null after the flip.
        listVisible.value = listVisible.value?.not()
        mapVisible.value = mapVisible.value?.not()
        toggleMode()
        menuItemEvents.value = Pair(item, viewMode.value!!)
        return true
    }

    private fun toggleMode() {
        val index = viewMode.value!!.ordinal
        // Advancing the ordinal modulo 2 alternates between the modes: MAP (1) becomes 0, which is
        // LIST, and LIST (0) becomes 1, which is MAP.
        viewMode.value = OutletViewMode.values()[(index + 1) % 2]
    }

    fun reset() {
        if (repository.data.value != null) {
            // Setting the current values again makes observers receive them again without changing
            // them.
            listVisible.value = listVisible.value
            mapVisible.value = mapVisible.value
        } else {
            listVisible.value = false
            mapVisible.value = true
            viewMode.value = OutletViewMode.MAP
        }
    }
}
