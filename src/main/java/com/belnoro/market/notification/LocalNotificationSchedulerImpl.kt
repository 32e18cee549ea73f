/*
 * Builds each entity with the factory extension functions and passes it straight to the local
 * notification service. The owning user id is always read from the item being scheduled.
 */
package com.belnoro.market.notification

import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.EmbeddedTransaction
import com.belnoro.market.dealactivation.DealActivationItem

internal class LocalNotificationSchedulerImpl(
    private val localNotificationService: LocalNotificationService,
    private val resourceService: ResourceProvider
) : LocalNotificationScheduler {

    override fun scheduleFromPushNotification(item: EmbeddedTransaction, type: NotificationType) {
        // The user id comes from item.userId and the strings come from the injected resource
        // provider.
        localNotificationService.addLocalNotification(item.buildFromPushNotification(resourceService, type, item.userId))
    }

    override fun scheduleFromDealItem(item: DealActivationItem, type: NotificationType) {
        // Deal items expose the user as userID, which is passed to buildFromDealItem the same way.
        localNotificationService.addLocalNotification(item.buildFromDealItem(resourceService, type, item.userID))
    }
}
