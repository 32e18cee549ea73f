/*
 * Tracks loading state and brand items for a brands section backed by a BannersRepository. Each
 * item list from the repository clears the loading flag and decides whether "view all" applies.
 * selectItem sets loading and asks the repository to load a section endpoint.
 */
package com.belnoro.homelayout.modules.brandslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.mapValues
import com.belnoro.core.common.onEachValue
import com.belnoro.homelayout.banners.adapter.BannersRepository
import com.belnoro.homelayout.banners.adapter.BrandsSection
import com.belnoro.homelayout.banners.adapter.BrandsSectionItem

class BrandsViewModel(private val repository: BannersRepository) :
    ViewModel() {
    val loading = MutableLiveData<Boolean>()

    private val showViewAll = MutableLiveData<Boolean>()

    val items: LiveData<List<BrandsSectionItem>> = repository.getItems().onEachValue(::handleItems)

    private fun handleItems(
        list: List<BrandsSectionItem>?
    ) {
        loading.value = false
        // Requires at least MIN_CATEGORY_SIZE (4) items, so three items or a null list give false.
        showViewAll.value = list != null
                && list.isNotEmpty()
                && list.size >= MIN_CATEGORY_SIZE
    }

    private var selectedPosition = 0

    val categoryState = repository.getEvents()

    fun isItemSelected(item: BrandsSection): LiveData<Boolean> {
        return showViewAll.mapValues {
            // Parsed as (it ?: false) && ..., so a missing flag counts as false, and the item also
            // needs a non-empty view-all deeplink.
            it ?: false && !item.viewAllDeeplink.isNullOrEmpty()
        }
    }

    fun selectItem(item: BrandsSection, position: Int) {
        val values = items.value
        // Reload when nothing is loaded yet or the section is bound at another position
        if (values.isNullOrEmpty() || (position != selectedPosition)) {
            loading.value = true
            selectedPosition = position
            repository.loadSection(item.endpointUrl)
        }
    }

    companion object {
        private const val MIN_CATEGORY_SIZE = 4
    }
}
