/*
 * Sends a booking's rating and comment to the server and exposes the outcome as LiveData.
 * notificationLiveData maps the stored local notification for bookingId to a NotificationFeedback
 * parsed from its JSON. After a successful send, the stored notification is deleted on the IO
 * dispatcher. Then, on the main thread, the read count is updated and successLiveData is set to
 * true. A failure is posted to resultLiveData.
 */
package com.belnoro.feature.feedback

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.service.pushnotification.handler.NotificationFeedback
import com.belnoro.core.service.user.UserRepository
import com.belnoro.model.api.FeedbackPromptRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FeedbackPromptRepositoryImpl(
    private val bookingId: Long,
    private val gson: Gson,
    private val localNotificationService: LocalNotificationService,
    private val userService: UserRepository,
    private val localNotificationDAO: LocalNotificationDAO,
    private val feedbackPromptAPI: FeedbackPromptAPI
) : FeedbackPromptViewModel {

    override val successLiveData = MutableLiveData<Boolean>()

    override val resultLiveData = MutableLiveData<ErrorResponse>()

    /**
     * Emits null when no row exists or its jsonData is null.
     */
    override val notificationLiveData = localNotificationDAO.getLocalNotificationById(bookingId)
        .mapLiveData {
            it?.jsonData?.let { gson.fromJson(it, NotificationFeedback::class.java) }
        }

    override fun sendFeedback(bookingId: Long, rating: Int?, comment: String?) {
        // A null, zero or negative rating sends nothing and posts nothing, so observers get no
        // signal at all.
        if (rating != null && rating > 0) {
            val requestBody = FeedbackPromptRequest(rating, comment)

            feedbackPromptAPI.sendFeedback(bookingId, requestBody).enqueueWithCallback(
                    onSuccess = {
                        GlobalScope.launch(Dispatchers.IO) {
                            // The qualified reference picks the constructor's bookingId, not the
                            // parameter of the same name used for the request.
                            localNotificationDAO.deleteNotificationById(this@FeedbackPromptRepositoryImpl.bookingId)
                            // LiveData.setValue must run on the main thread, so the work switches
                            // back before updating state.
                            withContext(Dispatchers.Main) {
                                localNotificationService.markAsRead(userService.pendingCount.toLong())
                                successLiveData.setValue(true)
                            }
                        }
                    },
                    onError = resultLiveData::setValue
            )
        }
    }
}
