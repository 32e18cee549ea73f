package com.belnoro.feature.reservation.edit

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.belnoro.R
import com.belnoro.common.dialog.nextreservation.ConfirmReservationDialogItem
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment.ItemColor.GREY
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment.ItemColor.YELLOW
import com.belnoro.coreui.common.dialog.base.showSafely

/**
 * Opens the edit screen's dialogs and closes the screen. It holds the activity it was built with,
 * so it must not outlive that activity.
 */
class ReservationEditNavigator(private val activity: FragmentActivity) {

    fun finishWithResult() {
        // The result is set before finish() so the caller receives RESULT_OK when this screen
        // closes.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun showConfirmDialog(event: ConfirmReservationDialogItem, onConfirm: () -> Unit) {
        // getQuantityString uses event.pax both to pick the plural form and as the format
        // argument. For example, 2 gives the "other" form with 2 filled in.
        val pax = activity.resources.getQuantityString(R.plurals.common_people, event.pax, event.pax)

        val fragment = BaseDialogBuilder()
            .setTitleResId(R.string.edit_reservation_heading)
            .setContentIconResId(R.string.editReservation_prompt_secondline_New)
            .addIncludedListItem(
                includedListItem = BaseDialogFragment.IncludedListItem(
                    text = event.date,
                    iconResId = R.drawable.ic_calendar_small,
                    color = if (event.highlightDate) YELLOW else GREY
                )
            )
            .addIncludedListItem(
                includedListItem = BaseDialogFragment.IncludedListItem(
                    text = event.timeSlot,
                    iconResId = R.drawable.ic_clock_small,
                    color = if (event.highlightTimeSlot) YELLOW else GREY
                )
            )
            .addIncludedListItem(
                includedListItem = BaseDialogFragment.IncludedListItem(
                    text = pax,
                    iconResId = R.drawable.ic_people_small,
                    color = if (event.highlightPax) YELLOW else GREY
                )
            )
            .apply {
                // The promo row appears only when a code is set. An empty string means no code,
                // and the dialog then shows three rows.
                if (event.promoCode.isNotEmpty()) {
                    addIncludedListItem(
                        includedListItem = BaseDialogFragment.IncludedListItem(
                            text = event.promoCode,
                            iconResId = R.drawable.ic_gift_grey_small,
                            color = if (event.highlightPromoCode) YELLOW else GREY
                        )
                    )
                }
            }
            .setPositiveButtonTextResId(R.string.common_confirm)
            .setNegativeButtonTextResId(R.string.common_cancel)
            .setPositiveButtonClickListener {
                // No listener is set on the negative button, so cancelling never calls onConfirm.
                onConfirm()
            }
            .setShowPositiveButton(true)
            .build()

        // Each dialog uses its own tag, which keeps the confirm and error dialogs apart in the
        // fragment manager.
        fragment.showSafely(activity.supportFragmentManager, CONFIRM_RESERVATION)
    }

    /**
     * This dialog has a single button, labelled cancel, with no click listener.
     */
    fun showErrorDialog(error: String) {
        val fragment = BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentText(error)
            .setPositiveButtonTextResId(R.string.common_cancel)
            .setShowPositiveButton(true)
            .build()

        fragment.showSafely(activity.supportFragmentManager, EDIT_RESERVATION_ERROR)
    }

    private companion object {
        private const val CONFIRM_RESERVATION = "CONFIRM_EDIT_RESERVATION"
        private const val EDIT_RESERVATION_ERROR = "EDIT_RESERVATION_ERROR_DIALOG"
    }
}
