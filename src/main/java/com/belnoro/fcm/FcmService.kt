/*
 * Handles Firebase push messages and token refreshes. Each message's data is copied into a Bundle.
 * CleverTap pushes are passed to CleverTap to display. All other pushes become a local
 * notification, and tapping it opens MainActivity with the page_path link, or HOME_URI when
 * page_path is absent. The notification channel is created on the first post and reused after
 * that. A new token is registered with CleverTap and starts a background sync of the fallback
 * source.
 */
package com.belnoro.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.clevertap.android.sdk.CleverTapAPI
import com.belnoro.MainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import theme.Primary500

class FcmService : FirebaseMessagingService(), KoinComponent {

    private val cleverTapInstance: CleverTapAPI by inject()

    private val fallbackSource: FallbackSource by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        FirebaseCrashlytics.getInstance().log("[fcm] extra: ${message.toIntent().extras}")
        val extras = Bundle()
        message.data.forEach {
            // Every value is cast to String, and page_path is also copied under the pagePath key,
            // so the bundle holds both spellings.
            extras.putString(it.key, it.value as String)
            if (it.key == "page_path") extras.putString("pagePath", it.value as String)
        }

        // CleverTap-originated pushes end here and never reach the local notification code below.
        if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
            CleverTapAPI.createNotification(applicationContext, extras)
            return
        }

        // A missing msg or title becomes an empty string, and a missing page_path leaves pagePath
        // null.
        val messageBody = (message.data["msg"] as String?).orEmpty() // 알림 내용
        val title = (message.data["title"] as String?).orEmpty() // 알림 제목
        val pagePath = (message.data["page_path"] as String?)?.toUri() // 해당 Link 로 이동

        val channelId = getString(com.belnoro.core.notification.R.string.notification_channel_id)
        val notificationBuilder =
            NotificationCompat.Builder(
                this,
                channelId
            )
        notificationBuilder.apply {
            setSmallIcon(com.belnoro.core.notification.R.drawable.ic_stat_tray)
            setColor(Primary500.toArgb())
            setContentTitle(title)
            setContentText(messageBody)
            setAutoCancel(true)

            // FLAG_ONE_SHOT lets the tap intent fire once, and FLAG_IMMUTABLE keeps its contents
            // fixed once created.
            setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    Intent(
                        Intent.ACTION_VIEW,
                        pagePath ?: HOME_URI,
                        applicationContext,
                        MainActivity::class.java
                    ).apply {
                        // When MainActivity is already on top, the intent goes to its onNewIntent
                        // and no second copy is stacked.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    },
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        // The ID depends only on the body text, so a later push with the same msg replaces the
        // earlier notification.
        val notiHashCode = messageBody.hashCode()
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // AndroidOS Channel
        notificationManager.notificationChannels
            .find { it?.id == channelId }
            ?.apply {
                // The channel already exists, so post the notification and return without creating
                // the channel.
                notificationManager.notify(
                    notiHashCode,
                    notificationBuilder.build()
                )
                return
            }
        // First post on this channel: create it with high importance, using the channel ID as its
        // visible name too.
        val notificationChannel = NotificationChannel(
            channelId,
            channelId,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationChannel.description = "Default"
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(
            notiHashCode,
            notificationBuilder.build()
        )
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        cleverTapInstance.pushFcmRegistrationId(token, true)
        // GlobalScope lets the sync continue regardless of this service instance's lifetime.
        GlobalScope.launch { fallbackSource.sync() }
    }

    companion object {
        val HOME_URI = "https://app.example/tab/home".toUri()
    }
}
