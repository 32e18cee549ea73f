package com.belnoro.feature.reservation.confirmation

import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.belnoro.R
import com.belnoro.binding.ReservationConfirmationBinding4
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.injection.page.ContactUsFragment
import com.belnoro.coreui.injection.page.ContactUsViewModel

class ConfirmationViewImpl(
    private val activity: AppCompatActivity,
    private val binding: ReservationConfirmationBinding4,
    private val callSheetViewModel: ContactUsViewModel
) : ConfirmationView {

    /**
     * All error dialogs share this fragment tag.
     */
    private val tag = "ReservationConfirmation"
    /**
     * One sheet instance is reused for every showInfo call.
     */
    private val callSheet = ContactUsFragment()
    private var menuItem: MenuItem? = null

    /**
     * The toolbar becomes the support action bar at construction, so supportActionBar is available
     * to later calls.
     */
    init {
        setupToolbar(binding.toolbar)
    }

    override fun showError(message: String) {
        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentText(message)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .build()
            .showSafely(activity.supportFragmentManager, tag)
    }

    /**
     * Hides the item and sets both action bar flags to true; restoreToolbar shows it and sets them
     * back to false.
     */
    override fun setupMenuItem(menuItem: MenuItem) {
        this.menuItem = menuItem
        menuItem?.isVisible = false
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun restoreToolbar() {
        // Does nothing to the menu if setupMenuItem was never called.
        menuItem?.isVisible = true
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity.supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    override fun showInfo(info: ContactInfo) {
        // The view model's fields are filled before the sheet is shown.
        callSheetViewModel.phoneNumber.set(info.restaurantPhone)
        callSheetViewModel.reservationStatus.set(info.reservationStatus)
        callSheetViewModel.name.set(info.confirmationCode)
        callSheetViewModel.email.set(info.restaurantName)
        callSheetViewModel.reference.set(info.bookerName)
        callSheetViewModel.orderNumber.set(info.bookerEmail)
        callSheetViewModel.comment.set(info.bookerPhone)
        callSheet.showSafely(activity.supportFragmentManager, callSheet.tag)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        activity.setSupportActionBar(toolbar)
    }

}
