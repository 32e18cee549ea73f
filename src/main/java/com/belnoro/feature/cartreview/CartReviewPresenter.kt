/*
 * Connects the cart review screen's data binding and view model to the screen view and the
 * navigator. Construction attaches the view model to the layout and its footer. bindTo then
 * subscribes to each view model stream with the given lifecycle owner. List, count and title
 * updates go to the view, and navigation events go to the router. The contact view model's dismiss
 * event opens the profile screen, and activity results pass straight to the view model.
 */
package com.belnoro.feature.cartreview

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.belnoro.binding.CartReviewBinding
import com.belnoro.core.common.LifecycleAwareProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.feature.cartreview.orderby.CartContactViewModel

class CartReviewPresenter(
    private val binding: CartReviewBinding,
    private val view: CartReviewView,
    private val router: CartReviewNavigator,
    val viewModel: CartReviewViewModel,
    private val orderViewModel: CartContactViewModel,
    private val activityProvider: LifecycleAwareProvider<Activity>
) : LifecycleBinder {

    init {
        binding.setViewModel(viewModel)
        binding.footer.setViewModel(viewModel)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // Setting the lifecycle owner on the binding lets layout expressions that observe live
        // data refresh, and every observer below stops with the owner's lifecycle.
        binding.setLifecycleOwner(owner)
        activityProvider.observeLifecycle(owner)
        viewModel.cartState.observe(owner) { onStateChanged() }
        viewModel.cartItems.observe(owner) {
            view.showItems(it)
        }
        viewModel.errorState.observe(owner) { onStateChanged() }
        // Null counts are filtered out before they reach the view.
        viewModel.itemCount.filterNotNull().observe(owner) {
            view.showCount(it!!)
        }
        viewModel.paymentResult.observe(owner) { onStateChanged() }
        viewModel.checkoutException.observe(owner) { onStateChanged() }
        viewModel.checkoutState.observe(owner) { onStateChanged() }
        viewModel.refreshEvents.observe(owner) { onStateChanged() }
        viewModel.titleText.observe(owner) {
            view.showMessage(it)
        }
        viewModel.checkoutEvents.observe(owner) {
            view.hideLoading()
        }
        viewModel.mapData.observe(owner) {
            it?.let(router::gotoRestaurantMap)
        }
        viewModel.promoCodeState.observe(owner) {
            // The promo request is read when the state emits, not captured earlier, and a null
            // state emission throws on the non-null assertion.
            val current = viewModel.promoCodeRequest.value
            router.gotoPromoCode(current, it!!.first, it.second?.code)
        }
        viewModel.promoCodeClicks.observe(owner) {
            router.gotoPromoCode(it.second, it.first)
        }
        viewModel.menuItemSelection.observe(owner) {
            // Navigates only when the third element is present, and passes the first two elements
            // along with it.
            it.third?.let { detail -> router.showCartItemInteraction(it.first, it.second, detail) }
        }
        viewModel.takeawayDetailUpdates.observe(owner) {
            it?.let(router::gotoRestaurantDetail)
        }
        viewModel.takeawayDetail.observe(owner) {
            it?.let(router::gotoTakeAwayMenu)
        }
        viewModel.otpState.observe(owner) {
            // Expects a non-null OTP state that carries the phone and the code length.
            router.gotoOtp(it!!.phone, it.codeLength)
        }
        viewModel.message.observe(owner) {
            router.showError(it)
        }
        viewModel.paymentErrorItem.observe(owner) {
            router.showPaymentError(it)
        }
        viewModel.termsClickEvents.observe(owner) {
            router.showTerms()
        }
        // orderClickEvents may be null, and then nothing is observed for it.
        viewModel.orderClickEvents?.observe(owner) { onStateChanged() }
        viewModel.dismissEvents.observe(owner) { onStateChanged() }
        viewModel.checkoutSteps.observe(owner) {
            router.gotoPendingOrder(it.orderId)
        }
        orderViewModel.dismissEvent.observe(owner) {
            router.gotoProfile()
        }
    }

    private fun onStateChanged() {
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards all three arguments unchanged, and request-code dispatch happens in the view
        // model.
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }
}
