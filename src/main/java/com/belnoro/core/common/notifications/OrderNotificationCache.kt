package com.belnoro.core.common.notifications

import androidx.lifecycle.LiveData
import com.belnoro.core.service.pushnotification.handler.NotificationType2

/**
 * Notifications are keyed by order id, and the observed value may be null.
 */
interface OrderNotificationCache {

    fun observeNotification(orderId: String): LiveData<NotificationType2?>

    fun storeNotification(orderId: String, notification: NotificationType2)

    fun removeNotification(orderId: String)
}
