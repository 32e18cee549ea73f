/*
 * Holds the cuisine filter list state, with the repository as the store that every path reads or
 * changes. Item clicks arrive on itemSelected and are forwarded to the repository as toggles. Each
 * list emitted by items picks the toolbar menu through menuResId. Toolbar taps reset or select all
 * in the repository, and the done button publishes the checked items through selectedItems.
 */
package com.belnoro.feature.searchresult.filters.list

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.searchresult.filters.list.injection.FilterListViewModel

class FilterCuisineListViewModel(
    val repository: FilterListViewModel,
    private val resources: ResourceProvider
) : ViewModel() {

    private val filterType = ObservableField<FilterListType>()
    private val searchText = ObservableField<String>()
    val enabled = ObservableField(true)
    val doneClickListener = View.OnClickListener { onDone() }
    val selectedItems = SingleEventLiveData<ArrayList<FilterListItem>>()
    val itemSelected = SingleEventLiveData<FilterListItem>()
    /**
     * Each read calls repository.loadItems again, and every list it emits also refreshes the
     * toolbar menu.
     */
    val items: LiveData<List<FilterListItem>> get() = repository.loadItems().onEachValue { updateDoneButton(it) }
    val selectedItem = MediatorLiveData<FilterListItem>()
    val menuItemClickListener = Toolbar.OnMenuItemClickListener { item: MenuItem ->
        handleMenuItem(item.itemId)
    }
    val menuResId = MutableLiveData<Int>()
    private val typeSelector = FilterAnalytics()

    init {
        // MediatorLiveData only listens to its sources while it has an active observer, so toggles
        // reach the repository only while selectedItem is observed.
        selectedItem.addSource(itemSelected) {
            repository.toggleItem(it)
        }
        typeSelector.trackFilter(FilterListType.CUISINE)
    }

    private fun updateDoneButton(items: List<FilterListItem>) {
        // For example, items [unchecked, checked] give true, so the reset menu shows; an empty or
        // all-unchecked list shows the select menu.
        updateMenu(items.any { it.checked })
    }

    /**
     * Returning false for any other id leaves the tap unhandled.
     */
    private fun handleMenuItem(itemId: Int): Boolean = when (itemId) {
        R.id.menu_filter_list_reset -> resetFilters()
        R.id.menu_filter_list_select_all -> selectAll()
        else -> false
    }

    private fun onDone() {
        selectedItems.setValueAsync {
            // Reads the repository's current data, treating null as empty, and keeps only the
            // checked items.
            repository.data.value.orEmpty().filter { it.checked }.toCollection(ArrayList())
        }
    }

    private fun resetFilters(): Boolean {
        repository.resetAll()
        return true
    }

    private fun selectAll(): Boolean {
        repository.selectAll()
        return true
    }

    private fun updateMenu(isSelection: Boolean) {
        menuResId.value =
            if (isSelection) R.menu.menu_filter_list_reset else R.menu.menu_filter_list_select
    }

    fun updateSelection(set: Set<FilterListItem>?) {
        repository.selectedItems = set.orEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        selectedItem.removeSource(itemSelected)
    }
}
