/*
 * Retrofit declaration that posts a feedback request body for one booking; the caller enqueues or
 * executes the returned Call.
 */
package com.belnoro.feature.feedback

import com.belnoro.model.api.FeedbackPromptRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface FeedbackPromptAPI {

    /**
     * The path placeholder is filled from the feedbackId argument.
     */
    @POST("bookings/{bookingId}/feedback")
    fun sendFeedback(
        @Path("bookingId") feedbackId: Long,
        @Body request: FeedbackPromptRequest): Call<Any>
}
