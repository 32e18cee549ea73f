/*
 * Picks the screen view for a notification type; each of the four no-show types gets its own view
 * built over the activity.
 */
package com.belnoro.feature.newsfeed.noshow.common

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.feature.newsfeed.account.AccountReactivatedView
import com.belnoro.feature.newsfeed.account.AccountReviewView
import com.belnoro.feature.newsfeed.account.AccountSuspendedView
import com.belnoro.feature.newsfeed.account.SoftWarningView

object NoShowViewFactory {
  fun create(activity: AppCompatActivity,
             type: NotificationType): NoShowView {
    // Any other type throws IllegalArgumentException, so callers must check the type before asking
    // for a no-show view.
    return when (type) {
      NotificationType.NO_SHOW_SOFT_WARNING -> SoftWarningView(activity)
      NotificationType.NO_SHOW_ACCOUNT_REVIEW -> AccountReviewView(activity)
      NotificationType.NO_SHOW_ACCOUNT_SUSPENDED -> AccountSuspendedView(activity)
      NotificationType.NO_SHOW_ACCOUNT_REACTIVATED -> AccountReactivatedView(activity)
      else -> throw IllegalArgumentException("No binding wrapper for type \"" + type + "\"")
    }
  }
}
