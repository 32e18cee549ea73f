/*
 * Stores a feedback push notification as a local notification row. handle reads the feedback
 * payload and, if there is one, starts a main-dispatcher coroutine that builds a
 * LocalNotificationEntity and awaits LocalNotificationService's insert. The entity keeps the push
 * title as both title and message, and keeps the whole feedback record as Gson JSON in jsonData.
 */
package com.belnoro.h.b.b.feedback

import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.NotificationFeedback
import com.belnoro.core.service.pushnotification.handler.PushNotification
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.google.gson.Gson

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

internal class FeedbackNotificationHandler(
  private val localNotificationService: LocalNotificationService,
  private val gson: Gson
) : PushNotificationHandler(PushNotificationType.FEEDBACK) {

  override fun handle(pushNotification: PushNotification) {
    // A null payload skips the insert, but a non-null payload of another class throws
    // ClassCastException here, before any coroutine starts.
    val feedbackEmbeddedData: NotificationFeedback? = pushNotification.embeddedData as NotificationFeedback?
    if (feedbackEmbeddedData != null) {
      // handle returns at once, and the insert runs later in GlobalScope, so it is tied to no
      // caller's lifecycle.
      GlobalScope.launch(Dispatchers.Main) {
        insertNotification(pushNotification, feedbackEmbeddedData).await()
      }
    }
  }

  /**
   * Hands back the service's Deferred without awaiting it, so the caller decides when to wait.
   */
  private fun insertNotification(
    pushNotification: PushNotification,
    noShowRecord: NotificationFeedback
  ): Deferred<Long> =
    pushNotification.buildEntity(noShowRecord)
      .let { localNotificationService.insertLocalNotification(it) }

  /**
   * itemId stores the enum ordinal, so reordering PushNotificationType changes what new rows
   * record. A null type stores 0 in both type fields.
   */
  private fun PushNotification.buildEntity(noShowRecord: NotificationFeedback) =
    LocalNotificationEntity(
      itemId = type?.ordinal?.toLong() ?: 0,
      title = title,
      message = title,
      type = type?.toNotificationType()?.value ?: 0,
      createDate = DateTime.now(),
      isRead = false,
      userId = noShowRecord.userId,
      isGuest = false,
      token = null,
      jsonData = gson.toJson(noShowRecord)
    )

  /**
   * Only FEEDBACK maps, and any other type throws while the entity is built, so no row is
   * inserted.
   */
  private fun PushNotificationType.toNotificationType(): NotificationType = when (this) {
    PushNotificationType.FEEDBACK -> NotificationType.FEEDBACK

    else -> throw IllegalArgumentException("Cannot find notification type for '$this'")
  }
}
