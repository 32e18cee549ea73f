/*
 * Schedules a one-time background job that runs two hours before a reservation and, when it runs,
 * records a reservation-reminder notification for the user. The companion's scheduleReminder packs
 * the user id, reservation id, token and guest flag into the job's input data, and tags the job by
 * reservation. cancelReminder cancels by that same tag, so both must build it the same way. When
 * the job runs, doWork reads the values back under the same keys and passes them to the injected
 * notification service.
 */
package com.belnoro.service.db.localnotification

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.feature.BelnoroApplication
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReservationReminderWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    companion object {

        private fun buildReminderTag(item: ReservationInfoItem): String {
            // The tag joins the id and booked-time millis with no separator. A reminder can only
            // be cancelled with an item that carries the booked time it was scheduled with.
            return "com.belnoro.service.db.localnotification.RESERVATION_REMINDER" + item.id + item.bookedDateTime.millis
        }

        fun cancelReminder(item: ReservationInfoItem) {
            WorkManager.getInstance().cancelAllWorkByTag(buildReminderTag(item))
        }

        fun scheduleReminder(isGuestUser: Boolean, item: ReservationInfoItem, token: String?) {
            // The reminder is due two hours before the booked time
            val bookedTime = DateTime(item.bookedDateTime.millis).minusHours(2).millis
            val current = DateTime.now()
            // The delay is negative when the booking is less than two hours away. For example, a
            // booking 90 minutes from now gives a delay of minus 30 minutes.
            val delay = bookedTime - current.millis

            val data = Data.Builder()
                .putLong("com.belnoro.service.db.localnotification.EXTRA_USER_ID", item.userId.toLong())
                .putLong("com.belnoro.service.db.localnotification.RESERVATION_ITEM_EXTRA", item.id)
                .putString("com.belnoro.service.db.localnotification.EXTRA_TOKEN", token)
                .putBoolean("com.belnoro.service.db.localnotification.EXTRA_GUEST_USER", isGuestUser)
                .build()

            val work =
                OneTimeWorkRequest.Builder(ReservationReminderWorker::class.java)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .addTag(buildReminderTag(item))
                    .build()

            WorkManager.getInstance().enqueue(work)
        }
    }

    @Inject
    lateinit var reservationsLocalNotificationService: ReservationNotificationService

    @Inject
    lateinit var localNotificationService: LocalNotificationService

    init {
        // Injection runs in the constructor, so both fields are set before WorkManager calls
        // doWork.
        BelnoroApplication.getComponent().inject(this)
    }

    override fun doWork(): Result {
        val userId = inputData.getLong("com.belnoro.service.db.localnotification.EXTRA_USER_ID", -1)
        val reservationItemId =
            inputData.getLong("com.belnoro.service.db.localnotification.RESERVATION_ITEM_EXTRA", -1)
        val isGuestUser = inputData.getBoolean("com.belnoro.service.db.localnotification.EXTRA_GUEST_USER", false)
        val token = inputData.getString("com.belnoro.service.db.localnotification.EXTRA_TOKEN") ?: ""

        // A missing reservation id defaults to -1 and fails the job. A missing user id is still
        // passed on as -1.
        return if (reservationItemId > 0) {

            reservationsLocalNotificationService.scheduleReservationReminder(
                userId,
                reservationItemId,
                isGuestUser,
                token
            )

            localNotificationService.getLocalNotifications(userId)

            Result.success()
        } else {
            Result.failure()
        }
    }
}
