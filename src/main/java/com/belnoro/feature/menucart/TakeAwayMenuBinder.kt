/*
 * Connects MenuCartViewModel outputs to the view callbacks and the navigator for as long as the
 * owner's lifecycle allows, and refreshes the menu when the owner starts and whenever the shared
 * reload signal fires. The constructor attaches the view model to the data binding, so the layout
 * can read it before bindTo is called.
 */
package com.belnoro.feature.menucart

import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.MenuCartBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.common.extensions.runOnStart
import com.belnoro.coreui.common.permissions.snackbar.ignore

class TakeAwayMenuBinder(
	private val view: MenuCartCallbacks,
	private val router: MenuCartNavigator,
	private val binding: MenuCartBinding,
	private val viewModel: MenuCartViewModel,
	private val shareMenuReloadViewModel: ShareMenuReloadViewModel
) : LifecycleBinder {
	init {
		binding.setViewModel(viewModel)
	}

	override fun bindTo(owner: LifecycleOwner) {
		with(viewModel) {
			cartReadyState.observe(owner) { view.onDismiss() }
			// These two states are observed only so that they have an active observer; their
			// values are not used here.
			menuState.observe(owner) { ignore() }
			errorState.observe(owner) { ignore() }
			categoriesState.observe(owner) { view.onCategoriesSelected(it.map { it.name }) }
			owner.lifecycle.runOnStart { viewModel.refresh() }
		}
		with(shareMenuReloadViewModel) {
			reloadSignal.observe(owner) { viewModel.refresh() }
		}
		// open item dialog
		viewModel.itemClickEvent.observe(owner) { router.openItemDialog(it.first, it.second) }
		viewModel.cartReviewEvent.observe(owner) { router.openCartReview() }
		viewModel.loginRequiredEvent.observe(owner) { router.openLogin() }
		viewModel.menuNotFoundEvent.observe(owner) { view.onRefresh() }
	}
}
