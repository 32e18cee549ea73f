/*
 * Abstract view model for the screen. The five callbacks receive input from PendingOrderScreen2,
 * and the flows publish support visibility, loading, screen state and navigation events.
 */
package com.belnoro.feature.pendingorder

import androidx.lifecycle.ViewModel
import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState

abstract class PendingOrderViewModel : ViewModel() {
    abstract fun onOrderDetailsClick()
    abstract fun onCancelOrderClick()
    abstract fun onBackClick()
    abstract fun onContactSupportClick()
    abstract fun onRefresh()

    abstract val contactSupportVisibility: kotlinx.coroutines.flow.Flow<Boolean>
    abstract val loadingState: kotlinx.coroutines.flow.Flow<Boolean>
    abstract val state: kotlinx.coroutines.flow.Flow<Either<PlaceholderState, PendingOrderScreenState>>
    /**
     * Each event is an action to run against a PendingOrderNavigator.
     */
    abstract val events: kotlinx.coroutines.flow.Flow<(PendingOrderNavigator) -> Unit>
}
