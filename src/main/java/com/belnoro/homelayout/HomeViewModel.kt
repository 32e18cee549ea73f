package com.belnoro.homelayout

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.common.asMutableLiveData
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.common.mapValues
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.network2.setValueAsync
import timber.log.Timber

class HomeViewModel(
	private val repository: HomeRepository
): ViewModel() {

	private var pendingRefresh: Boolean = false

	/**
	 * Any list emitted by the repository ends the loading indicator, including lists that arrive
	 * after a pull-to-refresh.
	 */
	private val sections: LiveData<List<HomeSection>> = repository.data
		.onEachValue { loading.set(false) }

	/**
	 * Positions are 1-based, so the first section gets modulePosition 1. A null list stays null.
	 */
	val displayedSections = sections
		.mapValues { it?.mapIndexed { index, section -> section.withPosition(index + 1) } }

	val location: LiveData<Location?> = repository.location

	val refreshTicks: LiveData<Long?> = repository.cityId
		.onEachValue { loadSections() }

	/**
	 * The first value only sets pendingRefresh. Every later value triggers a fetch.
	 */
	val lastUpdateTime: LiveData<Long> = repository.recentlyViewedCount
		.onEachValue {
			if (pendingRefresh) loadSections()
			pendingRefresh = true
		}

	val sectionCount: LiveData<Int> = repository.activityCount
		.onEachValue { loadIfEmpty() }

	val user: LiveData<UserDTO?> = repository.user
		.onEachValue { loadIfEmpty() }

	val loading = ObservableBoolean(false)

	private fun loadSections() {
		repository.fetchLayout(viewModelScope)
	}

	/**
	 * This fetches only when sections already holds a non-empty list. It does nothing for null or
	 * empty.
	 */
	private fun loadIfEmpty() {
		sections.value?.takeIf { it.isNotEmpty() }?.let {
			loadSections()
		}
	}

	/**
	 * refreshEvent is emitted before the fetch. loading stays true until sections emits.
	 */
	private fun refreshEvents() {
		refreshEvent.emit(Unit)
		loading.set(true)
		repository.fetchLayout(viewModelScope)
	}

	fun insertSectionsAfter(insertAfter: HomeSection, items: List<HomeSection>) {
		if (items.isEmpty()) return

		// Matching items are removed first, so an existing section is moved rather than
		// duplicated. If insertAfter is not found by id and source, the items are removed and not
		// reinserted.
		this@HomeViewModel.sections.asMutableLiveData()?.setValueAsync {
			val blockedIds = items.map { it.id }.toHashSet()
			val newSectionList = it.orEmpty()
				.filter { !blockedIds.contains(it.id) }
				.toMutableList()

			val i = newSectionList.indexOfFirst { it.id == insertAfter.id && it.source == insertAfter.source }
			if (i >= 0) {
				Timber.e("INDEX: $i - size: ${items.size}")
				newSectionList.addAll(i + 1, items)
			}

			newSectionList
		}
	}

	fun removeSection(section: HomeSection) {
		// Matches on id only, so sections from every source with that id are dropped.
		this@HomeViewModel.sections.asMutableLiveData()?.value = sections.value?.filter { it.id != section.id }
	}

	val refreshEvent = EventFlow<Unit>()
	val refreshListener = SwipeRefreshLayout.OnRefreshListener {
		refreshEvents()
	}
}
