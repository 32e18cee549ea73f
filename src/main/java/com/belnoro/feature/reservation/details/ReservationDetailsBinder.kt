/*
 * Connects a reservation-details view model to its data binding, view and navigator. Construction
 * attaches the view model to the binding. bindTo then subscribes to the view model's LiveData
 * streams for the owner's lifecycle, turning one-shot events into router or view calls and
 * observing the state streams with an empty callback. Activity results go straight to the view
 * model.
 */
package com.belnoro.feature.reservation.details

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.ReservationDetailsBinding
import com.belnoro.core.common.LifecycleBinder

internal class ReservationDetailsBinder(
    private val binding: ReservationDetailsBinding,
    private val viewModel: ReservationDetailsViewModel,
    val view: ReservationDetailsView,
    val router: ReservationDetailsNavigator
) : LifecycleBinder {

    init {
        // Hands the view model to the generated binding once, at construction, so layout
        // expressions can read it before bindTo runs.
        binding.setReservationDetails(this.viewModel)
    }

    /**
     * Passes all three arguments on unchanged; the binder itself never inspects the request or
     * result codes.
     */
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Call once per owner: each call registers fresh Observer instances, so a second call with the
     * same live owner would deliver every event twice.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.observeLoggedIn().observe(owner, Observer { updateState() })
        viewModel.bookingInfo.observe(owner, Observer { updateState() })
        viewModel.clickRefresh.observe(
            owner,
            Observer {
                router.startAuthorization()
            }
        )

        viewModel.termsClickEvent.observe(
            owner,
            Observer {
                router.openTerms()
            }
        )
        viewModel.privacyClickEvent.observe(
            owner,
            Observer {
                router.openPrivacyPolicy()
            }
        )
        viewModel.otpRequestEvent.observe(
            owner,
            Observer {
                // The event value is asserted non-null, so a null emission throws
                // NullPointerException here.
                router.startOtpVerification(it!!.phone, it.codeLength)
            }
        )

        viewModel.reservation.observe(owner, Observer { updateState() })

        viewModel.errors.observe(owner, Observer { updateState() })

        viewModel.errorMessageEvent.observe(
            owner,
            Observer {
                view.showError(it)
            }
        )

        viewModel.emailEnterEvent.observe(owner, Observer { view.scrollToFocusField() })

        viewModel.reservationUpdateEvent.observe(
            owner,
            Observer {
                // Guest bookers are passed to the confirmation screen; in every other case only
                // the id and token go through, and the skipped booker parameter takes its default,
                // which is why token is named.
                if (it?.booker?.isGuestUser == true) {
                    router.openReservationConfirmation(it.id, it.booker, it.token)
                } else {
                    router.openReservationConfirmation(it.id, token = it.token)
                }
            }
        )

        viewModel.contactUsEvent.observe(
            owner,
            Observer {
                router.showUserBannedDialog(it)
            }
        )
    }

    // No-op: observing these sources keeps them active.
    private fun updateState() {}
}
