/*
 * An error-reporting repository of feedback lists that also publishes the current feedback items
 * as LiveData.
 */
package com.belnoro.feature.restaurant.feedback

import androidx.lifecycle.LiveData
import com.belnoro.coreui.errorloading.ErrorRepository

interface FeedbackListSource : ErrorRepository<List<FeedbackItem>> {

    val feedbackItems: LiveData<List<FeedbackItem>>
}
