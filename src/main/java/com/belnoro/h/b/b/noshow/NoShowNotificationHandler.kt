package com.belnoro.h.b.b.noshow

import android.app.PendingIntent
import android.content.Context
import android.os.SystemClock

import androidx.core.app.NotificationManagerCompat

import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels
import com.belnoro.core.service.pushnotification.handler.BaseNotificationHandler
import com.belnoro.core.service.pushnotification.handler.NoShowRecord
import com.belnoro.core.service.pushnotification.handler.PushNotification
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.belnoro.feature.newsfeed.noshow.common.NoShowActivity
import com.google.gson.Gson

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * One handler covers all four account-status no-show pushes.
 */
internal class NoShowNotificationHandler(
  private val context: Context,
  private val notificationManager: NotificationManagerCompat,
  private val localNotificationService: LocalNotificationService,
  private val channels: PushNotificationChannels,
  private val gson: Gson
) : PushNotificationHandler(
  PushNotificationType.NO_SHOW_SOFT_WARNING,
  PushNotificationType.NO_SHOW_ACCOUNT_IN_REVIEW,
  PushNotificationType.NO_SHOW_ACCOUNT_SUSPENDED,
  PushNotificationType.NO_SHOW_ACCOUNT_REACTIVATED
) {

  /**
   * An inner class, so the content intent can reach this handler's context and mapping helpers.
   */
  private val poster = NoShowPoster(context, notificationManager, channels)

  override fun handle(pushNotification: PushNotification) {
    val noShowRecordEmbeddedData: NoShowRecord? = pushNotification.embeddedData as NoShowRecord?
    if (noShowRecordEmbeddedData != null) {
      GlobalScope.launch(Dispatchers.Main) {
        // Awaiting the insert first ensures the content intent gets the real row id.
        val notificationId = insertNotification(pushNotification, noShowRecordEmbeddedData).await()
        poster.send(pushNotification, notificationId)
      }
    }
  }

  private fun insertNotification(
    pushNotification: PushNotification,
    noShowRecord: NoShowRecord
  ): Deferred<Long> =
    pushNotification.buildEntity(noShowRecord)
      .let { localNotificationService.insertLocalNotification(it) }

  /**
   * A missing userId is stored as 0 rather than null.
   */
  private fun PushNotification.buildEntity(noShowRecord: NoShowRecord) =
    LocalNotificationEntity(
      itemId = type?.ordinal?.toLong() ?: 0,
      title = title,
      message = message,
      type = type?.toNotificationType()?.value ?: 0,
      createDate = DateTime.now(),
      isRead = false,
      userId = noShowRecord.userId ?: 0,
      isGuest = false,
      token = null,
      jsonData = gson.toJson(noShowRecord)
    )

  private fun PushNotification.buildContentIntent(notificationId: Long): PendingIntent {
    val activity = NoShowActivity
    // The activity receives the mapped NotificationType value to choose its variant. A null push
    // type passes 0.
    val intent = activity.createIntent(
      context,
      notificationId,
      type?.toNotificationType()?.value ?: 0
    )
    // Request code 0 is shared by every no-show notification. The intent is immutable, with no
    // parent back stack.
    return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
  }

  /**
   * Uptime in ms truncated to Int wraps after about 24.8 days and may go negative. Posts in the
   * same millisecond collide.
   */
  private fun generateNotificationId() =
    SystemClock.uptimeMillis().toInt()

  /**
   * NO_SHOW_ACCOUNT_IN_REVIEW maps to NO_SHOW_ACCOUNT_REVIEW; the names differ. Any unlisted type
   * throws, including from buildEntity and buildContentIntent.
   */
  private fun PushNotificationType.toNotificationType(): NotificationType = when (this) {
    PushNotificationType.NO_SHOW_SOFT_WARNING -> NotificationType.NO_SHOW_SOFT_WARNING
    PushNotificationType.NO_SHOW_ACCOUNT_IN_REVIEW -> NotificationType.NO_SHOW_ACCOUNT_REVIEW
    PushNotificationType.NO_SHOW_ACCOUNT_SUSPENDED -> NotificationType.NO_SHOW_ACCOUNT_SUSPENDED
    PushNotificationType.NO_SHOW_ACCOUNT_REACTIVATED -> NotificationType.NO_SHOW_ACCOUNT_REACTIVATED

    else -> throw IllegalArgumentException("Cannot find notification type for '$this'")
  }

  private inner class NoShowPoster(
    context: Context,
    notificationManager: NotificationManagerCompat,
    channels: PushNotificationChannels
  ) : BaseNotificationHandler(context, notificationManager, channels) {

    override fun createContentIntent(notification: PushNotification, notificationId: Long): PendingIntent {
      return notification.buildContentIntent(notificationId)
    }

    /**
     * The stored row id is ignored in favour of an uptime-based id.
     */
    override fun getNotificationId(notification: PushNotification, notificationId: Long): Int {
      return generateNotificationId()
    }
  }
}
