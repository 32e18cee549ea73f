/*
 * Connects the deal screen's data bindings to DealViewModel and turns the view model's events into
 * DealNavigator calls. The view model is scoped to the activity and comes from a factory that
 * returns the instance held by DealComponent. Both bindings receive it at construction. Events
 * reach the navigator only after bindTo has been called with a lifecycle owner. Purchase, login
 * and dialog events each map to one navigator method, while data, price and error updates go to a
 * shared reload hook.
 */
package com.belnoro.market.feature.deal.buynow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.binding.DealButtonBinding
import com.belnoro.market.binding.DealDetailBinding
import com.belnoro.market.feature.deal.injection.DealComponent
import com.belnoro.market.feature.deal.model.SelectedDeal
import com.belnoro.market.model.api.AmountItem
import org.joda.time.DateTime

/**
 * Binds [DealViewModel] to the deal screen bindings and forwards its events to [DealNavigator].
 * @see LifecycleBinder
 */
class DealScreenBinder(
    activity: AppCompatActivity,
    binding: DealButtonBinding,
    detailsBinding: DealDetailBinding,
    component: DealComponent
) : LifecycleBinder {

    /**
     * Scoped to the activity, so constructing the binder again in the same activity reuses the
     * existing view model instead of calling the factory again.
     */
    private val viewModel: DealViewModel = ViewModelProvider(
        activity,
        DealViewModelFactory(component)
    )[DealViewModel::class.java]
    /**
     * The deep link builder and navigator come from the app-wide component.
     */
    private val navigator: DealNavigator =
        DealNavigator(
            activity,
            ComponentHolder.appComponent.deepLinkRouter,
            ComponentHolder.appComponent.deeplinkNavigator
        )

    /**
     * Both bindings share one view model instance, so the button layout and the detail layout see
     * the same state.
     */
    init {
        binding.viewModel = viewModel
        detailsBinding.dealMapViewModel = viewModel
    }

    /**
     * Observers become active only while the owner's lifecycle allows it, so the navigator is
     * never called before this registration.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.purchaseEvent.observe(owner, ::onDealSelected)
        viewModel.dealDetailsChanged.observe(owner, ::onRefreshRequested)
        viewModel.amountItems.observe(owner, ::onAmountChanged)
        viewModel.errorState.observe(owner, ::onErrorReceived)
        viewModel.guestPurchaseEvent.observe(owner, ::onLoginRequired)
        viewModel.noDealsEvent.observe(owner, ::onNoDealsShown)
        viewModel.calendarEvent.observe(owner, ::onDateSelected)
        viewModel.noFlexibleDealsEvent.observe(owner, ::onNoFlexibleDealsShown)
        viewModel.noInternetEvent.observe(owner, ::onNoInternetShown)
    }

    /**
     * Requests purchase of the currently selected deal.
     */
    fun onBuyNowClicked() {
        // Calls purchase directly without reloading, unlike the bound button listener in the view
        // model, which reloads first.
        viewModel.purchase()
    }

    private fun onDealSelected(deal: SelectedDeal) {
        navigator.openDealConfirmation(deal)
    }

    private fun onRefreshRequested(unit: Unit) {
        onReloadRequested()
    }

    private fun onReloadRequested() {}

    private fun onAmountChanged(item: AmountItem) {
        onReloadRequested()
    }

    private fun onErrorReceived(error: ErrorResponse) {
        onReloadRequested()
    }

    private fun onLoginRequired(deal: SelectedDeal) {
        navigator.showLoginScreen()
    }

    private fun onNoDealsShown(unit: Unit) {
        navigator.showNoMoreDeals()
    }

    /**
     * The pair holds the repository's deal id and a date that may be null; both go to the no-deals
     * dialog, which may then open the calendar.
     */
    private fun onDateSelected(pair: Pair<Long, DateTime?>) {
        navigator.showNoDealsForDay(pair.first, pair.second)
    }

    private fun onNoFlexibleDealsShown(unit: Unit) {
        navigator.showNoFlexibleDeals()
    }

    private fun onNoInternetShown(unit: Unit) {
        // A no-internet event is shown as the buy-now dialog.
        navigator.showBuyNowDialog()
    }

    /**
     * Returns the component's view model whatever modelClass is requested. The cast is unchecked
     * here, so that instance has to be a DealViewModel for the viewModel property to be assigned.
     */
    class DealViewModelFactory(private val component: DealComponent) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return component.authViewModel as T
        }
    }
}
