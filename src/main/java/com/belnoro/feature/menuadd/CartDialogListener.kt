/*
 * Callbacks a cart dialog host implements: show errors, reload and clean-cart prompts, and close.
 */
package com.belnoro.feature.menuadd

interface CartDialogListener {

    fun showError(message: String?)

    fun showReloadDialog(message: String)

    fun showCleanCartDialog()

    fun close()

}
