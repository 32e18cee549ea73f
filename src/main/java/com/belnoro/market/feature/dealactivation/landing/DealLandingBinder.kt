/*
 * Connects the landing view model to the layout and turns its LiveData events into navigation. The
 * constructor fetches the activity-scoped view model through a component-backed factory and binds
 * it to the layout. bindTo then sends each of the three id streams to the matching
 * DealLandingNavigator method and each error to the error dialog. Nothing reacts until bindTo is
 * called with a lifecycle owner.
 */
package com.belnoro.market.feature.dealactivation.landing

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.binding.ActivationLandingBinding
import com.belnoro.market.feature.dealactivation.landing.injection.LandingComponent
import com.belnoro.market.dealactivation.DealActivationItem

class DealLandingBinder(
    private val activity: AppCompatActivity,
    binding: ActivationLandingBinding,
    component: LandingComponent
) : LifecycleBinder {
    /**
     * Scoped to the activity, so the factory is consulted only when no LandingViewModel is stored
     * yet, as on first creation rather than after a rotation.
     */
    private val viewModel = ViewModelProvider(
        activity,
        ViewModelFactory(
            component
        )
    ).get(
        LandingViewModel::class.java
    )

    private val navigator = DealLandingNavigator(activity)

    init {
        binding.viewModel = viewModel
    }

    // Hands out the view model created by the injected component.
    class ViewModelFactory(
        private val component: LandingComponent
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and returns the component's presenter, so this factory is only fit
         * for requesting LandingViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) =
            component.getPresenter() as T
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Observing deals subscribes to the stream that calls distribute in the view model; the
        // item itself is not used here.
        viewModel.deals.observe(
            owner,
            Observer { handleReferralEvent(it) }
        )
        viewModel.status.observe(
            owner,
            Observer { handleErrorDialog(it) }
        )
        viewModel.redeemableIds.observe(
            owner,
            Observer { handleUpcoming(it) }
        )
        viewModel.unavailableIds.observe(
            owner,
            Observer { handleHistorical(it) }
        )
        viewModel.redeemedIds.observe(
            owner,
            Observer { handleActivated(it) }
        )
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleReferralEvent(value: DealActivationItem) {
        onTerminalEvent()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleErrorDialog(error: ErrorResponse) {
        navigator.showErrorDialog()
    }

    private fun handleUpcoming(value: Long) {
        navigator.openUpcomingDeal(value)
    }

    private fun handleHistorical(value: Long) {
        navigator.openHistoricalDeal(value)
    }

    private fun handleActivated(value: Long) {
        navigator.openActivatedDeal(value)
    }

    private fun onTerminalEvent() {
    }
}
