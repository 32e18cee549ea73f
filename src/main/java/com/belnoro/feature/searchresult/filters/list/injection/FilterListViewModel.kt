/*
 * Base for filter list screens, exposing items and load errors through ErrorRepository. Subclasses
 * load items and toggle single entries. selectAll and resetAll rewrite every item's checked flag
 * through setValueAsync and do nothing until items has a value. retry clears the list and asks the
 * subclass to load again.
 */
package com.belnoro.feature.searchresult.filters.list.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.setValueAsync
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import kotlinx.coroutines.CoroutineScope

abstract class FilterListViewModel : ErrorRepository<List<FilterListItem>> {
    protected val items = MutableLiveData<List<FilterListItem>>()
    protected val status = MutableLiveData<ErrorResponse>()
    lateinit var appConfig: AppConfiguration
    /**
     * Kept separately from the checked flags on items; selectAll and resetAll leave this set
     * unchanged.
     */
    var selectedItems: Set<FilterListItem> = emptySet()

    abstract fun toggleItem(item: FilterListItem)

    abstract fun loadItems(): LiveData<List<FilterListItem>>

    fun selectAll() {
        if (items.value == null) return
        items.setValueAsync { list ->

            val newChecks = list!!.map {
                it.copy(checked = true)
            }
            newChecks
        }
    }

    fun resetAll() {
        if (items.value == null) return
        items.setValueAsync { list ->

            val newChecks = list!!.map {
                it.copy(checked = false)
            }
            newChecks
        }
    }

    override val data: LiveData<List<FilterListItem>>
        get() = items

    override val error: LiveData<ErrorResponse>
        get() = status

    override fun retry(scope: CoroutineScope?) {
        // Emptying first makes observers drop stale items; the LiveData that loadItems returns is
        // not used here.
        items.value = emptyList()
        loadItems()
    }
}
