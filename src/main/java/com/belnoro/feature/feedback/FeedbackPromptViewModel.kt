/*
 * Contract for sending a booking's feedback and observing the result: a success flag, error
 * responses and the booking's parsed notification.
 */
package com.belnoro.feature.feedback

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.pushnotification.handler.NotificationFeedback

interface FeedbackPromptViewModel {

    val successLiveData: LiveData<Boolean>

    val resultLiveData: LiveData<ErrorResponse>

    val notificationLiveData: LiveData<NotificationFeedback?>

    fun sendFeedback(feedBackId: Long, rating: Int?, comment: String?)

}
