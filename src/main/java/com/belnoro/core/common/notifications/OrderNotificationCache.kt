/*
 * Per-order push notification store: callers save, remove, or observe by order id a LiveData whose
 * value may be null.
 */
package com.belnoro.core.common.notifications

import androidx.lifecycle.LiveData
import com.belnoro.core.service.pushnotification.handler.PushNotificationType

interface OrderNotificationCache {

    fun observeNotification(orderId: String): LiveData<PushNotificationType?>

    fun storeNotification(orderId: String, notification: PushNotificationType)

    fun removeNotification(orderId: String)
}
