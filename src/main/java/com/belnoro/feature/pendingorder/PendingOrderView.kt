/*
 * Contract the screen implements so its driver can push content, the refresh indicator and menu
 * visibility.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.core.model.Either
import com.belnoro.coreui.injection.auth.PlaceholderState

interface PendingOrderView {
    fun showState(state: Either<PlaceholderState, PendingOrderScreenState>)
    fun setContactSupportVisible(show: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun refreshMenu()
}
