/*
 * Declares the screen's navigation actions: a confirm dialog, notifications, feed items and raw
 * URLs.
 */
package com.belnoro.coreui.feed

import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem

interface NewsFeedNavigator {

    fun showConfirmDialog()

    fun openNotification(item: LocalNotificationItem)

    fun openFeedItem(item: FeedItem)

    fun openUrl(url: String)
}
