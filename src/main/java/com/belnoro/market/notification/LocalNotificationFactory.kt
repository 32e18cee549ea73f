/*
 * Turns an embedded push transaction or a deal activation item into a LocalNotificationEntity for
 * a given user. Both builders format redeemOn with formatDateTimeRelative and choose the title by
 * notification type. Both also fill identical unread, non-guest fields with an empty message and
 * no token. They differ only in where the deal name comes from.
 */
package com.belnoro.market.notification

import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.EmbeddedTransaction
import com.belnoro.market.MarketStrings
import com.belnoro.market.dealactivation.DealActivationItem
import org.joda.time.DateTime

internal fun EmbeddedTransaction.buildFromPushNotification(
    res: ResourceProvider,
    type: NotificationType,
    userId: Long
): LocalNotificationEntity {
    // The date is formatted for every type, even though only one title template uses it.
    val date = formatDateTimeRelative(DateTime(redeemOn), res.context)
    // A null name becomes an empty string, so the format call always receives a value.
    val dealName = name.orEmpty()
    // Only DEAL_CHANGE_DATE puts the date in the title, as name then date. Every other type uses
    // the name-only message.
    val title = when (type) {
        NotificationType.DEAL_CHANGE_DATE -> res.getFormattedString(MarketStrings.dealChangeDateMessage, dealName, date)
        else -> res.getFormattedString(MarketStrings.dealNotificationMessage, dealName)
    }
    // createDate is the build time, not redeemOn; no deeplink is attached.
    return LocalNotificationEntity(
        itemId = id,
        title = title,
        message = "",
        type = type.value,
        createDate = DateTime.now(),
        isRead = false,
        userId = userId,
        isGuest = false,
        token = null
    )
}

internal fun DealActivationItem.buildFromDealItem(
    res: ResourceProvider,
    type: NotificationType,
    userId: Long
): LocalNotificationEntity {
    // Same steps as the push builder, but dealName is used directly without the orEmpty fallback.
    val date = formatDateTimeRelative(DateTime(redeemOn), res.context)
    val title = when (type) {
        NotificationType.DEAL_CHANGE_DATE -> res.getFormattedString(MarketStrings.dealChangeDateMessage, dealName, date)
        else -> res.getFormattedString(MarketStrings.dealNotificationMessage, dealName)
    }
    // The notification keeps the item's id, and its createDate is the build time rather than
    // redeemOn.
    return LocalNotificationEntity(
        itemId = id,
        title = title,
        message = "",
        type = type.value,
        createDate = DateTime.now(),
        isRead = false,
        userId = userId,
        isGuest = false,
        token = null
    )
}
