/*
 * Contract for the pending-order screen's navigation, cancel confirmation, driver call and support
 * actions.
 */
package com.belnoro.feature.pendingorder

interface PendingOrderNavigator {
    fun navigateToOrder(orderId: Long?)
    fun navigateToPendingOrder(orderId: Long?)
    fun showCancelDialog(onCancel: () -> Unit)
    fun callDriver(phone: String)
    fun openSupport()
}
