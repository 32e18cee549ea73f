/*
 * Contract for storing a local notification of a given type, built either from a push transaction
 * or from a deal activation item.
 */
package com.belnoro.market.notification

import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.EmbeddedTransaction
import com.belnoro.market.dealactivation.DealActivationItem

interface LocalNotificationScheduler {

    fun scheduleFromPushNotification(item: EmbeddedTransaction, type: NotificationType)

    fun scheduleFromDealItem(item: DealActivationItem, type: NotificationType)
}
