/*
 * Holds the location filter list state. Item clicks on itemSelected are forwarded to the
 * repository as toggles, and updateSelection seeds the repository's selection. The done button
 * publishes the checked items through selectedItems. Unlike the cuisine view model, it has no
 * toolbar menu handling.
 */
package com.belnoro.feature.searchresult.filters.list

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.searchresult.filters.list.injection.FilterListViewModel

class FilterLocationListViewModel(
    val repository: FilterListViewModel,
    private val resources: ResourceProvider
) : ViewModel() {

    private val filterType = ObservableField<FilterListType>()
    private val title = ObservableField<String>()
    val enabled = ObservableField(true)
    val doneClickListener = View.OnClickListener { onDone() }
    val selectedItems = SingleEventLiveData<ArrayList<FilterListItem>>()
    val itemSelected = SingleEventLiveData<FilterListItem>()
    val items: LiveData<List<FilterListItem>> get() = repository.loadItems()
    val selectedItem = MediatorLiveData<FilterListItem>()
    private val typeSelector = FilterAnalytics()

    init {
        // Toggles run only while selectedItem has an active observer, since MediatorLiveData
        // listens to its sources only then.
        selectedItem.addSource(itemSelected) {
            repository.toggleItem(it)
        }
        typeSelector.trackFilter(FilterListType.LOCATION)
    }

    private fun onDone() {
        selectedItems.setValueAsync {
            repository.data.value.orEmpty().filter { it.checked }.toCollection(ArrayList())
        }
    }

    fun updateSelection(set: Set<FilterListItem>?) {
        // A null set becomes an empty selection.
        repository.selectedItems = set.orEmpty()
    }

    override fun onCleared() {
        super.onCleared()
        // Detaches the itemSelected source so that no toggles reach the repository after the view
        // model is cleared.
        selectedItem.removeSource(itemSelected)
    }


}
