/*
 * Loads a categories section's items through the repository, tracks loading, and decides per
 * section whether view all shows. selectItem starts a load, and each item emission then clears
 * loading and recomputes the item-count flag. Clicks and section views go to the tracker.
 */
package com.belnoro.homelayout.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.mapValues
import com.belnoro.core.common.onEachValue
import com.belnoro.homelayout.sections.base.SectionRepository

class CategoriesViewModel(
    private val repository: SectionRepository<CategoriesSectionItem>,
    private val tracker: CategoriesTracker
) : ViewModel() {

    companion object {
        /**
         * Item count from which "view all" is shown.
         */
        private const val COLUMN_COUNT = 4
    }

    val loading = MutableLiveData<Boolean>()

    private val showViewAll = MutableLiveData<Boolean>()

    // Every time when categories change we stop loading, and show view all if needed
    val items = repository.items.onEachValue { handleItems(it) }

    private var selectedPosition = 0

    fun selectItem(item: CategoriesSection, position: Int) {
        // Reloads only when nothing is loaded yet or the position changed, so a first select at
        // position 0 still loads even though selectedPosition starts at 0.
        if (items.value.isNullOrEmpty() || position != selectedPosition) {
            loading.postValue(true)
            selectedPosition = position
            repository.loadSection(item.endpointUrl)
        }
    }

    val categoryState = repository.loadState
    fun onItemClicked(item: CategoriesSectionItem, section: CategoriesSection) {
        tracker.trackItemClick(item, section)
    }

    fun onSectionShown(section: CategoriesSection) {
        // Tracks nothing until an item is loaded, since product and total count come from the
        // first item.
        val item = items.value?.firstOrNull() ?: return
        tracker.trackSectionView(section, item.product, item.categoryPanelTotalCount)
    }

    private fun handleItems(list: List<CategoriesSectionItem>?) {
        loading.postValue(false)
        // With COLUMN_COUNT 4, three items give false and four give true; a null or empty list
        // gives false.
        showViewAll.postValue(!list.isNullOrEmpty() && list.size >= COLUMN_COUNT)
    }

    fun isItemSelected(item: CategoriesSection): LiveData<Boolean> {
        return showViewAll.mapValues {
            // True only when the count flag is set and this section has a non-empty view-all
            // deeplink.
            it == true && !item.viewAllDeeplink.isNullOrEmpty()
        }
    }
}
