package com.belnoro.h.b.b.noshow

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.os.Build
import android.os.SystemClock

import androidx.core.app.NotificationManagerCompat

import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels
import com.belnoro.core.service.pushnotification.handler.BaseNotificationHandler
import com.belnoro.core.service.pushnotification.handler.ErNoShow
import com.belnoro.core.service.pushnotification.handler.PushNotification
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.belnoro.feature.ernoshow.ErNoShowActivity
import com.belnoro.feature.home.HomeBottomSection
import com.google.gson.Gson

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * Saves the push as a local notification row first, then posts a system notification that opens
 * the no-show screen for that row.
 */
internal class ErNoShowNotificationHandler(
  private val context: Context,
  private val notificationManager: NotificationManagerCompat,
  private val localNotificationService: LocalNotificationService,
  private val channels: PushNotificationChannels,
  private val gson: Gson
) : PushNotificationHandler(PushNotificationType.ER_NO_SHOW) {

  private val poster = ErNoShowPoster(context, notificationManager, channels)

  override fun handle(pushNotification: PushNotification) {
    val erNoShowData: ErNoShow? = pushNotification.embeddedData as ErNoShow?
    if (erNoShowData != null) {
      GlobalScope.launch(Dispatchers.Main) {
        // The insert must finish first because the content intent carries the stored row id.
        val notificationId = insertNotification(pushNotification, erNoShowData).await()
        poster.send(pushNotification, notificationId)
      }
    }
  }

  private fun insertNotification(
    pushNotification: PushNotification,
    noShowRecord: ErNoShow
  ): Deferred<Long> =
    pushNotification.buildEntity(noShowRecord)
      .let { localNotificationService.insertLocalNotification(it) }

  private fun PushNotification.buildEntity(noShowRecord: ErNoShow) =
    LocalNotificationEntity(
      itemId = type?.ordinal?.toLong() ?: 0,
      title = title,
      message = message,
      type = type?.toNotificationType()?.value ?: 0,
      createDate = DateTime.now(),
      isRead = false,
      userId = noShowRecord.userId,
      isGuest = false,
      token = null,
      jsonData = gson.toJson(noShowRecord)
    )

  // Opens the no-show screen on top of the home screen's news feed tab.
  private fun buildContentIntent(notificationId: Long): PendingIntent {
    // The source string "notification" and the stored row id travel with the launch intent.
    val intent = ErNoShowActivity.createIntent(context, "notification", notificationId)
    return TaskStackBuilder.create(context)
      .addNextIntentWithParentStack(intent)
      .apply {
        // Index 0 is the root of the synthesized parent stack, so the tab extra goes to the home
        // screen, not to the no-show screen.
        editIntentAt(0).putExtra("BOTTOM_SECTION", HomeBottomSection.NewsFeed)
      }
      .getPendingIntent(0, if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
  }

  /**
   * Truncating to Int wraps after about 24.8 days of uptime (2^31 ms) and can go negative. Two
   * posts in the same millisecond get the same id.
   */
  private fun generateNotificationId() =
    SystemClock.uptimeMillis().toInt()

  private fun PushNotificationType.toNotificationType(): NotificationType = when (this) {
    PushNotificationType.ER_NO_SHOW -> NotificationType.ER_NO_SHOW

    else -> throw IllegalArgumentException("Cannot find notification type for '$this'")
  }

  private inner class ErNoShowPoster(
    context: Context,
    notificationManager: NotificationManagerCompat,
    channels: PushNotificationChannels
  ) : BaseNotificationHandler(context, notificationManager, channels) {

    override fun createContentIntent(notification: PushNotification, notificationId: Long): PendingIntent {
      return buildContentIntent(notificationId)
    }

    /**
     * The stored row id is ignored, so the system notification id is unrelated to the database
     * row.
     */
    override fun getNotificationId(notification: PushNotification, notificationId: Long): Int {
      return generateNotificationId()
    }
  }
}
