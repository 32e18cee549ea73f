package com.belnoro.feature.newsfeed.noshow.common

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.feature.notification.noshow.wrapper.NoShowAccountReactivatedView
import com.belnoro.feature.notification.noshow.wrapper.NoShowAccountReviewView
import com.belnoro.feature.notification.noshow.wrapper.NoShowAccountSuspendedView
import com.belnoro.feature.notification.noshow.wrapper.NoShowSoftWarningView

/**
 * Picks the wrapper for a no-show notification type. Any other type throws
 * IllegalArgumentException, which stops the activity in onCreate.
 */
object NoShowViewFactory {
  fun create(activity: AppCompatActivity,
             type: NotificationType): NoShowView {
    return when (type) {
      NotificationType.NO_SHOW_SOFT_WARNING -> NoShowSoftWarningView(activity)
      NotificationType.NO_SHOW_ACCOUNT_REVIEW -> NoShowAccountReviewView(activity)
      NotificationType.NO_SHOW_ACCOUNT_SUSPENDED -> NoShowAccountSuspendedView(activity)
      NotificationType.NO_SHOW_ACCOUNT_REACTIVATED -> NoShowAccountReactivatedView(activity)
      else -> throw IllegalArgumentException("No binding wrapper for type \"" + type + "\"")
    }
  }
}
