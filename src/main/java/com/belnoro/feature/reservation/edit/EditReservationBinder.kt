/*
 * Connects an edit-reservation view model to its data-binding layout and navigator. Construction
 * attaches the model, and bindTo routes dialog, error and close events through the router and
 * passes guest limits to the shared pax/date/time model.
 */
package com.belnoro.feature.reservation.edit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.app.mapping.PaxDateTimeViewModel
import com.belnoro.binding.ReservationEditBinding
import com.belnoro.core.common.LifecycleBinder

class EditReservationBinder(
    binding: ReservationEditBinding,
    private val view: ToolbarConfigurer,
    val viewModel: EditReservationViewModel2,
    val router: ReservationEditNavigator,
    val shareViewModel: PaxDateTimeViewModel
) : LifecycleBinder {

    init {
        binding.setModel(viewModel)
        binding.noteRow.setLoading(true)
    }

    /**
     * Observers follow the owner's lifecycle, and each call adds a fresh set of them, so call this
     * once per owner.
     */
    override fun bindTo(owner: LifecycleOwner) {

        // Both dialog events open the same confirm dialog with the event payload and differ only
        // in the action run on confirm; a null payload throws at !!.
        viewModel.confirmDialogEvent.observe(owner, Observer {
            router.showConfirmDialog(it!!, viewModel.selectionChangedAction)
        })

        viewModel.newBookingDialogEvent.observe(owner, Observer {
            router.showConfirmDialog(it!!, viewModel.clearAction)
        })

        viewModel.errorEvent.observe(owner, Observer {
            router.showErrorDialog(it!!)
        })
        viewModel.closeEvent.observe(owner, Observer {
            router.finishWithResult()
        })

        viewModel.getBookingUpdates().observe(owner, Observer { onRefresh() })

        viewModel.restaurantLiveData.observe(owner, Observer { onRefresh() })
        viewModel.timeSlotLiveData.observe(owner, Observer { onRefresh() })
        viewModel.dateLiveData.observe(owner, Observer { onRefresh() })
        viewModel.promoCodeLiveData.observe(owner, Observer { onRefresh() })
        viewModel.locationLiveData.observe(owner, Observer { onRefresh() })

        // Each pair value is converted with toInt, so a pair holding 2 and 10 becomes
        // setDateRange(2, 10).
        viewModel.guestLimitsEvent.observe(owner, Observer {
            shareViewModel.setDateRange(it!!.first.toInt(), it.second.toInt())
        })


    }

    private fun onRefresh() {
    }
}
