/*
 * Connects a HomeViewModel to a HomeView for as long as a lifecycle owner lives. The constructor
 * hands the view model to the data binding, and bindTo subscribes to the model's streams.
 */
package com.belnoro.homelayout

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.homelayout.databinding.HomeScreenBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HomeViewBinder(
		binding: HomeScreenBinding,
		private val viewModel: HomeViewModel,
		private val view: HomeView
): LifecycleBinder {

	init {
		binding.setState(viewModel)
	}

	override fun bindTo(owner: LifecycleOwner) {
		// The collection runs in the owner's lifecycleScope until that scope is cancelled. Each
		// refreshEvent emission calls view.reset().
		owner.lifecycleScope.launch { viewModel.refreshEvent.collect {
			view.reset()
		} }

		// A null section list is shown as an empty list.
		viewModel.displayedSections.observe(owner) {
			view.setSections(it.orEmpty())
		}

		viewModel.lastUpdateTime.observe(owner) {
			refresh()
		}

		viewModel.sectionCount.observe(owner) {
			refresh()
		}

		viewModel.user.observe(owner) {
			refresh()
		}

		viewModel.location.observe(owner) {
			refresh()
		}

		viewModel.refreshTicks.observe(owner) {
			refresh()
		}
	}

	private fun refresh() {
	}
}
