package com.belnoro.market.homelayout.dealslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.asMutableLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.homelayout.HomeSection
import com.belnoro.market.feature.dealslist.DealsCardItem
import com.belnoro.market.dealsection.DealSection
import com.belnoro.market.dealsection.DealSectionFactory

class DealsListViewModel(
    private val repository: DealsListRepository
) : ViewModel() {
    val loading: LiveData<Boolean> = repository.loading
    /**
     * Null lists are dropped. Each list becomes deal sections, then consumeItems runs on it.
     */
    val items: LiveData<List<DealSection>> =
        repository.items.filterNotNull().mapLiveData(this::handleItems).onEachValue(this::consumeItems)
    val state = repository.state

    /**
     * This overwrites the delivered list with an empty one, so the value held afterwards is empty.
     * If items is not mutable, nothing happens.
     */
    private fun consumeItems(items: List<DealSection>) {
        this.items.asMutableLiveData()?.setValue(emptyList())
    }

    fun handleItems(list: List<DealsCardItem>): List<DealSection> = list.map { dealItem ->
        toSection(dealItem)
    }

    private fun toSection(dealItem: DealsCardItem) = DealSection(
        // "$DealSectionFactory" expands to the factory's companion object, followed by the literal ".SECTION_TYPE."
        id = "$DealSectionFactory.SECTION_TYPE.${dealItem.id}",
        type = "deal",
        typeId = 3079276, // "deal".hashCode()
        deal = dealItem,
        sectionInfo = HomeSection.SectionInfo()
    )

    fun loadSection(item: DealsListSection) {
        repository.fetch(item.endpointUrl)
    }
}
