package com.belnoro.market.feature.dealconfirmation

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleAwareProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.market.binding.DealConfirmationBinding
import com.belnoro.market.feature.deal.model.SelectedDeal
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationComponent

/**
 * Connects one deal-confirmation activity's view model to its presenter and scroll handler. It
 * also receives the view model's activity events.
 */
class DealConfirmationBinder(
    private val activity: AppCompatActivity,
    binding: DealConfirmationBinding,
    component: DealConfirmationComponent
) : LifecycleBinder {

    /**
     * Scoped to the activity, so the same view model instance survives configuration changes. The
     * factory supplies the instance from the component.
     */
    private val viewModel: DealConfirmationViewModel = ViewModelProvider(
        activity,
        DealConfirmationViewModelFactory(component)
    ).get(DealConfirmationViewModel::class.java)
    private val view: DealConfirmationView = DealConfirmationPresenter(
        activity = activity,
        binding = binding,
        linkGenerator = ComponentHolder.appComponent.deepLinkRouter,
        deeplinkManager = ComponentHolder.appComponent.deeplinkNavigator
    )
    private val headerView: DealConfirmationView2 = DealConfirmationScrollHandler(
        activity = activity,
        binding = binding
    )
    /**
     * Lets the view model's activity events reach the activity. It follows a lifecycle only after
     * bindTo is called.
     */
    private val activityProvider = LifecycleAwareProvider<Activity>(activity)

    fun refresh() {
        view.showError()
    }

    init {
        binding.setViewModel(viewModel)
        // The key must match the one the sender used. A missing extra leaves selectedDeal null.
        viewModel.selectDeal(
            activity.intent.getParcelableExtra<SelectedDeal>("com.belnoro.market.feature.dealcomfirmation.DEAL"))
        viewModel.paymentRepository.setActivityProvider(activityProvider)
    }

    override fun bindTo(owner: LifecycleOwner) {
        activityProvider.observeLifecycle(owner)

        viewModel.minusClicks.observe(owner) { viewModel.increaseQuantity() }
        viewModel.plusClicks.observe(owner) { viewModel.decreaseQuantity() }
        viewModel.infoClicks.observe(owner) { viewModel.refreshRemainingAmount() }
        viewModel.sufficientAmount.observe(owner) { viewModel.confirmPayment() }
        viewModel.maxQuantityReached.observe(owner) { view.dismiss() }

        viewModel.paymentResults.observe(owner) {
            viewModel.trackConfirmView()
        }

        // Null emissions are ignored.
        viewModel.contactUsItems.observe(owner) { contactUsItem ->
            contactUsItem?.let { view.showContactUs(it, null) }
        }

        viewModel.errors.observe(owner) { clearState() }
        viewModel.amountUpdates.observe(owner) { clearState() }
        viewModel.insufficientAmount.observe(owner) { view.showAmount(it) }

        viewModel.genericError.observe(owner) { view.clearAmount() }
        viewModel.noMoreDeals.observe(owner) { view.hideProgress() }
        viewModel.dealUnavailable.observe(owner) { view.showProgress() }
        viewModel.paymentFailures.observe(owner) { clearState() }
        viewModel.paymentErrors.observe(owner) { clearState() }
        // paymentFailed has two observers. Each emission runs this one, then the next.
        viewModel.paymentFailed.observe(owner) { view.showStatus(it) }
        // Throws if a failure arrives with a null resultCode.
        viewModel.paymentFailed.observe(owner) { view.showMessage(it.resultCode!!.name) }
        viewModel.paymentErrorContact.observe(owner) { view.showContactUs(it.first, it.second) }
        viewModel.networkError.observe(owner) { view.showRetry() }
    }

    fun viewForBinder(): DealConfirmationView {
        return view
    }

    /** Takes a Drop-in result code to the view, which opens My Deals. */
    fun paymentResultListener(): PaymentResultListener = PaymentResultListener { view.showMessage(it) }

    fun interface PaymentResultListener {
        fun onPaymentResult(resultCode: String)
    }

    private fun clearState() {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * Ignores modelClass and always returns the component's view model. The unchecked cast is only
     * valid when DealConfirmationViewModel is requested.
     */
    class DealConfirmationViewModelFactory(
        private val component: DealConfirmationComponent
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return component.viewModel as T
        }
    }
}
