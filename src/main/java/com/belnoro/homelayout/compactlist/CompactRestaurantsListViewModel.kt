/*
 * Loads and exposes one compact list section's data from a repository. The view holder calls
 * loadSection, which raises the loading flag and asks the repository to fetch. Each items emission
 * clears loading and recomputes whether view all may show. Count and error streams pass straight
 * through from the repository.
 */
package com.belnoro.homelayout.compactlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.mapToBoolean
import com.belnoro.core.common.onEachValue

class CompactRestaurantsListViewModel constructor(
    private val repository: CompactRestaurantsListRepository
) : ViewModel() {

    /**
     * Position of the last fetched section, starting at 0.
     */
    private var currentTypeId = 0

    val loadingState = MutableLiveData<Boolean>()

    private val showViewAllState = MutableLiveData<Boolean>()

    val items: LiveData<List<CompactRestaurantsListSectionItem>> =
        repository.items.onEachValue(::handleItems)

    val typeId = repository.totalCount

    val navigationEvents = repository.error

    private fun handleItems(list: List<CompactRestaurantsListSectionItem>?) {
        loadingState.setValue(false)
        // View all is only offered once the list holds at least four items.
        showViewAllState.setValue(!list.isNullOrEmpty() && list.size >= 4)
    }

    fun getViewAllVisibility(item: CompactRestaurantsListSection2): LiveData<Boolean> {
        // View all needs both the item-count flag and a non-empty deeplink.
        return showViewAllState.mapToBoolean {
            it == true && !item.viewAllDeeplink.isNullOrEmpty()
        }
    }

    fun loadSection(item: CompactRestaurantsListSection2, position: Int) {
        // Fetches when nothing is loaded or the position changed. After a load at position 3, a
        // rebind at 3 is skipped and a rebind at 5 fetches again.
        if (items.value.isNullOrEmpty() || position != currentTypeId) {
            loadingState.setValue(true)
            currentTypeId = position
            repository.fetch(item.endpointUrl, item.sectionInfo)
        }
    }

    companion object
}
