/*
 * Gets one DeliveryServiceViewModel scoped to the activity and exposes it as the cart review
 * state. The view model is built the first time state is read, through a factory that pulls each
 * dependency from its injected Provider. The framework calls the factory only when the activity's
 * ViewModel store holds no instance yet, so an existing one is reused and no new dependencies are
 * fetched.
 */
package com.belnoro.feature.cartreview.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.feature.cartreview.CartReviewAnalytics
import com.belnoro.feature.cartreview.CartReviewRepository
import com.belnoro.feature.cartreview.delivery.address.CartDeliveryRouter
import javax.inject.Provider

class AddressViewModelProvider(
        private val activity: AppCompatActivity,
        private val cartReviewTracker: CartReviewAnalytics,
        private val deliveryServiceRepo: Provider<CartDeliveryRouter>,
        private val cartService: Provider<CartRepository>,
        private val cartReviewRepository: Provider<CartReviewRepository>
) : CartReviewSource {

    /**
     * The default lazy is synchronized, so concurrent first reads of state still resolve the view
     * model once.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(
                activity,
                object : ViewModelProvider.Factory {
                    // modelClass is not inspected; the unchecked cast holds because the only get
                    // call here requests DeliveryServiceViewModel.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return DeliveryServiceViewModel(
                                getDeliveryServiceRepo(),
                                cartReviewTracker,
                                getCartService(),
                                getCartReviewRepository()) as T
                    }
                }
        ).get(DeliveryServiceViewModel::class.java)
    }

    override val state: DeliveryServiceViewModel
        get() = resolveViewModel()

    /**
     * Each accessor calls its Provider on every invocation; the factory calls each one once per
     * creation.
     */
    fun getCartReviewRepository(): CartReviewRepository = cartReviewRepository.get()


    fun getCartService(): CartRepository = cartService.get()

    fun getDeliveryServiceRepo(): CartDeliveryRouter = deliveryServiceRepo.get()

    private fun resolveViewModel(): DeliveryServiceViewModel = viewModelLazy.value
}
