/*
 * Connects the activated-deal view model to the view and router. The constructor attaches the view
 * model to the data binding. bindTo then subscribes to the model's LiveData for the given owner:
 * deal state renders the redeem codes, three Unit events move the pager or show the error dialog,
 * and a pair event opens contact us. onExit sends the user home.
 */
package com.belnoro.market.feature.activateddeal

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.ActivatedDealBinding
import com.belnoro.market.feature.activateddeal.model.ActivatedDealItem
import javax.inject.Inject
import kotlin.Pair
import kotlin.Unit

class ActivatedDealBinder @Inject constructor(
    binding: ActivatedDealBinding,
    private val viewModel: ActivatedDealViewModel,
    private val view: ActivatedDealView,
    private val router: ActivatedDealRouter

) : LifecycleBinder {

    init {
        binding.activatedDealViewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) =
            owner.let {
                // Each deal update rebuilds the pager from that deal's redeem codes and QR flag.
                viewModel.deal.observe(it, { renderState(it) })
                viewModel.closeEvent.observe(it, { onPreviousClicked(it) })
                viewModel.redeemEvent.observe(it, { onNextClicked(it) })
                viewModel.copyEvent.observe(it, { onContactUsRequested(it) })
                viewModel.expiredEvent.observe(it, { onCloseRequested(it) })
            }

    private fun renderState(deal: ActivatedDealItem) {
        view.showItems(deal.redeemCodes, deal.isQR)
    }

    private fun onPreviousClicked(unit: Unit) {
        view.showPreviousPage()
    }

    private fun onNextClicked(unit: Unit) {
        view.showNextPage()
    }

    /**
     * The pair's first value is passed as the issue id and the second as the issue name.
     */
    private fun onContactUsRequested(issue: Pair<String, String>) =
            router.openContactUs(issue.first, issue.second)

    private fun onCloseRequested(transactionId: Unit) {
        view.showErrorDialog()
    }

    fun onExit() {
        router.openHome()
    }

}
