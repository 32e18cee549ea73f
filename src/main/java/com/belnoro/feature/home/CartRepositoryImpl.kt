/*
 * Adapts the shared cart repository to the home screen callbacks. The cart LiveData is mapped into
 * HomeCartInfo (item count and restaurant id), and refresh seeds the welcome local notification.
 */
package com.belnoro.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.belnoro.core.common.asMutableLiveData
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.model.api.CartResponseDTO
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder

class CartRepositoryImpl(private val localNotificationService: LocalNotificationSeeder,
                         private val cartService: CartRepository) : HomeScreenCallbacks {

    /**
     * A null cart stays null instead of becoming an empty summary.
     */
    private val cartInfo = cartService.cart.map { it?.toHomeCartInfo() }

    override fun refresh() {
        localNotificationService.addWelcomeNotification()
    }

    /**
     * The cached view state is cleared only once loadCart's completion callback runs.
     */
    override fun clearSelection() {
        // The loaded cart itself is ignored; only the cached state is reset
        cartService.loadCart({ }) {
            viewState.asMutableLiveData()?.value = null
        }
    }

    override val viewState: LiveData<HomeCartInfo?> get() = cartInfo

    private fun CartResponseDTO.toHomeCartInfo() = HomeCartInfo(totalItemsCount, restaurantId)

}
