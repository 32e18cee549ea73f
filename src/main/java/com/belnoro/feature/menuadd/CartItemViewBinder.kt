/*
 * Connects MenuAddViewModel to the dialog. The constructor hands the view model to the data
 * binding, and bindTo routes each view model event to the matching CartDialogListener call for as
 * long as the given owner is active.
 */
package com.belnoro.feature.menuadd

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.MenuAddBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.coreui.common.permissions.snackbar.ignore

class CartItemViewBinder(private val viewModel: MenuAddViewModel,
                         private val view: CartDialogListener,
                         binding: MenuAddBinding): LifecycleBinder {

    init {
        binding.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Each event either opens a dialog or closes the sheet; only the reload and error events
        // pass their payload on.
        viewModel.requireClearCartEvent.observe(owner) {
            view.showCleanCartDialog()
        }
        viewModel.finishedEvent.observe(owner) {
            view.close()
        }
        viewModel.menuItemUnavailableMessage.observe(owner) {
            view.showReloadDialog(it)
        }
        viewModel.errorMessage.observe(owner) {
            view.showError(it)
        }
        // The result and state observers only call ignore() on each value; no view reacts to them
        // here.
        viewModel.cartResult.observe(owner, ErrorObserver)
        viewModel.state.observe(owner, StateObserver)
    }

    private object ErrorObserver: Observer<ErrorResponse> {
        override fun onChanged(value: ErrorResponse) {
            ignore()
        }
    }

    private object StateObserver: Observer<LoadingState> {
        override fun onChanged(value: LoadingState) {
            ignore()
        }
    }
}
