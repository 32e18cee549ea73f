/*
 * Connects the confirmation view model to the screen through observers that forward each event.
 * Errors and summaries go to the view, and navigation events go to the router. The constructor
 * attaches the view model to the generated data binding. bindLifecycle must then be called with a
 * lifecycle owner before any event reaches the view or router. The view model receives activity
 * results and the close menu item passes to the view.
 */
package com.belnoro.feature.reservation.confirmation

import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.ReservationConfirmationBinding4
import com.belnoro.core.common.filterNotNull

class ReservationConfirmationBinder(
        private val viewModel: ReservationConfirmationViewModel,
        val router: ConfirmationNavigator,
        val view: ConfirmationView,
        binding: ReservationConfirmationBinding4) {

    /**
     * Layout expressions read from the view model directly, so fields shown in the layout update
     * without any observer in this class.
     */
    init {
        binding.setConfirmation(this@ReservationConfirmationBinder.viewModel)
    }

    private fun reset() {
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        // A new reservation value only triggers reset, which currently does nothing.
        viewModel.observeReservation().observe(owner, Observer {
            reset()
        })

        viewModel.observeStatusText()
                .observe(owner, Observer {
                    // A null status text is skipped instead of being shown as an error.
                    it?.let {
                        view.showError(it)
                    }
                })

        viewModel.summaryEvent
                .observe(owner, Observer {
                    // A null summary would throw here, because this stream has no null filter.
                    view.showInfo(it!!)
                })

        viewModel.snackbarEvent
                .observe(owner, Observer {
                    view.restoreToolbar()
                })

        viewModel.coordinatesEvent
                .observe(owner, Observer {
                    router.showRestaurantOnMap(it?.first, it?.second)
                })

        viewModel.confirmDialogEvent
                .observe(owner, Observer {
                    router.showCancelDialog(it!!)
                })

        // Null values are filtered out upstream, so the double-bang below cannot see null.
        viewModel.phoneNumberEvent
                .filterNotNull()
                .observe(owner, Observer {
                    router.showRestaurantPolicy(it!!)
                })

        viewModel.mapEvent
                .filterNotNull()
                .observe(owner, Observer {
                    router.showRestaurantMap(it!!)
                })

        viewModel.guestCountEvent
                .observe(owner, Observer {
                    router.showTermsDialog(it)
                })

        viewModel.restaurantIdEvent
                .filterNotNull()
                .observe(owner, Observer {
                    router.openRestaurantDetail(it!!)
                })

        viewModel.editEvent
                .observe(owner, Observer {
                    router.openEditReservation(it.restaurantId, it.bookingId)
                })

        viewModel.cancelConfirmEvent
                .observe(owner, Observer {
                    // Cancellation opens only when the pair and its reservation are both non-null,
                    // and the second value is passed along unchanged.
                    it?.first?.let { reservation -> router.openCancellation(reservation, it.second) }
                })

        viewModel.completeEvent
                .observe(owner, Observer {
                    router.showGuestAccountDialog()
                })

        viewModel.shareEvent
                .observe(owner, Observer {
                    router.showShareDialog(it!!)
                })
    }

    /**
     * Only the request and result codes are forwarded, and the data intent is dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode)
    }

    fun onMenuItemSelected(menuItem: MenuItem) {
        view.setupMenuItem(menuItem)
    }

}
