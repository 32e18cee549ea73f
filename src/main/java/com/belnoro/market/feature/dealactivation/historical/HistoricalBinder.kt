/*
 * Wires the historical deal screen to its view model. The constructor gets the view model from the
 * component, builds the navigator and the toolbar, and hands the view model to the layout binding.
 * bindTo must then be called with a lifecycle owner: it observes the load stream, which fills the
 * view model's fields, and the request streams. Each event goes to the navigator, or to the
 * toolbar for referral visibility.
 */
package com.belnoro.market.feature.dealactivation.historical

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.binding.HistoricalDealBinding
import com.belnoro.market.feature.dealactivation.historical.component.HistoricalComponent

class HistoricalBinder(activity: AppCompatActivity, binding: HistoricalDealBinding, component: HistoricalComponent) :
    LifecycleBinder {

    /**
     * The factory returns the component's view model whatever class is asked for; the provider
     * calls it only when the activity has none stored.
     */
    private val viewModel: HistoricalViewModel =
        ViewModelProvider(activity, HistoricalViewModelFactory(component))
            .get(HistoricalViewModel::class.java)

    private val navigator = HistoricalNavigator(activity)

    private val toolbar = HistoricalToolbar(binding)

    init {
        // Lets the layout's binding expressions read the view model's observable fields and click
        // listeners.
        binding.historical = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        // loadItem returns a new zipped stream on each call, and observing it makes the view model
        // bind once both item and user arrive.
        viewModel.loadItem().observe(owner, ::onLoadedSignal)
        viewModel.receiptRequest.observe(owner, ::onOpenDeal)
        viewModel.contactRequest.observe(owner, ::onContactUs)
        viewModel.receiptLinkRequest.observe(owner, ::onReceiptRequested)
        viewModel.hasReferral.observe(owner, ::onToolbarMenuVisible)
    }

    private fun onLoadedSignal(ignored: Unit?) {
        onLoadFinished()
    }

    private fun onOpenDeal(transactionId: Long) {
        navigator.openDeal(transactionId)
    }

    private fun onContactUs(item: ContactUsItem) {
        navigator.openContactUs(item)
    }

    private fun onReceiptRequested(data: Pair<Long, String>) {
        navigator.openReceipt(data.first, data.second)
    }

    private fun onToolbarMenuVisible(visible: Boolean) {
        toolbar.setMenuItemVisible(visible)
    }

    private fun onLoadFinished() {

    }

    private class HistoricalViewModelFactory(private val component: HistoricalComponent) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = component.viewModel as T

    }
}
