/*
 * Keeps the load state for one deal-categories section. Items come from the repository, wrapped
 * with onEachValue(::handleItems), and handleItems clears loading. Events expose the repository's
 * loadState, and selectItem decides when to ask the repository to load again.
 */
package com.belnoro.homelayout.sections.dealcategories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.onEachValue
import com.belnoro.homelayout.sections.base.SectionRepository

class DealCategoriesViewModel(
    private val repository: SectionRepository<DealCategoriesSectionItem>
) : ViewModel() {

    /**
     * Starts at 0, so a first selectItem at position 0 loads only if items holds no list or an
     * empty one.
     */
    private var selectedPosition = 0

    val loading = MutableLiveData<Boolean>()
    val items = repository.items.onEachValue(::handleItems)
    val events = repository.loadState

    private fun handleItems(data: List<DealCategoriesSectionItem>) {
        loading.value = false
    }

    fun selectItem(item: DealCategoriesSection, position: Int) {
        items.apply {
            // Reload when nothing is loaded yet or the section moved to another position
            if (value?.isEmpty() != false || position != selectedPosition) {
                // Set before loadSection so observers show the placeholder until handleItems
                // clears it.
                loading.value = true
                selectedPosition = position
                repository.loadSection(item.endpointUrl)
            }
        }
    }
}
