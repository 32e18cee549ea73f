/*
 * Turns a feedback_prompt link with exactly three path segments into an intent for
 * FeedbackPromptActivity, passing the referral and a numeric feedback id parsed from the last
 * segment.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.feedback.FeedbackPromptActivity

class FeedbackPromptDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("feedback_prompt", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 3
    }

    override fun buildIntent(context: Context): Intent = FeedbackPromptActivity.createIntent(context, referral, feedbackId)

    /**
     * A last segment of "42" gives 42, while a non-numeric or missing one gives 0.
     */
    val feedbackId: Long
        get() = uri.lastPathSegment?.toLongOrNull() ?: 0L
}
