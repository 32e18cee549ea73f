/*
 * Interface a view implements to show a feedback list, which may be null.
 */
package com.belnoro.feature.restaurant.feedback

interface FeedbackListListener {
    fun showFeedback(items: List<FeedbackItem>?)
}
