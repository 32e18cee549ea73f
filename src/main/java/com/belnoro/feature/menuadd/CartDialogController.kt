package com.belnoro.feature.menuadd

import com.belnoro.R
import com.belnoro.binding.MenuAddBinding
import com.belnoro.core.common.event.emitUnit
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.feature.menucart.ShareMenuReloadViewModel

class CartDialogController(
    private val dialogFragment: CartItemDialogFragment,
    private val viewModel: MenuAddViewModel,
    private val shareMenuReloadViewModel: ShareMenuReloadViewModel,
    private val binding: MenuAddBinding
) : CartDialogListener {

    override fun close() {
        dialogFragment.dismiss()
    }

    /**
     * A null message falls back to the generic error text resource.
     */
    override fun showError(message: String?) {
        val builder = BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
        // without a message the generic error text is shown
        message?.let { builder.setContentText(it) }
            ?: builder.setContentIconResId(R.string.common_error)
        builder
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_ok)
            .build()
            .showSafely(this.dialogFragment.childFragmentManager, "remove_previous_cart")
    }

    override fun showReloadDialog(message: String) {

        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentText(message)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_ok)
            .setPositiveButtonClickListener {
                // The sheet is dismissed first. Then the shared reload signal tells observers of
                // that view model to refetch the menu.
                this.close()
                this.shareMenuReloadViewModel.reloadSignal.emitUnit()
            }
            .build()
            .showSafely(this.dialogFragment.childFragmentManager, "reload_menu_dialog")
    }

    override fun showCleanCartDialog() {
        BaseDialogBuilder()
            .setTitleResId(R.string.clean_cart_dialog_title)
            .setContentIconResId(R.string.clean_cart_dialog_text)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_ok)
            .setNegativeButtonTextResId(R.string.common_cancel)
            .setPositiveButtonClickListener {
                // Confirming calls viewModel.addItem, which goes to repo.submit. That creates a
                // new cart without the restaurant check, so this dialog is not raised again.
                this@CartDialogController.viewModel.addItem()
            }
            .build()
            .showSafely(this.dialogFragment.childFragmentManager, "remove_previous_cart")
    }
}
