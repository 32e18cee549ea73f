/*
 * Builds the news feed presenter by passing its five services into a new NewsFeedPresenterImpl and
 * returning it as the NewsFeedPresenter interface, so callers depend only on that interface.
 */
package com.belnoro.coreui.feed.factory

import com.belnoro.core.badge.BadgeListener
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.removedfeed.RemovedFeedService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.coreui.feed.NewsFeedPresenter
import com.belnoro.coreui.feed.NewsFeedPresenterImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FeedProviderFactory {
    
    /**
     * Each call creates a new presenter, and the factory holds no state, so presenters made by
     * separate calls share only the services passed in.
     */
    fun createFeedController(
        newFeedService: BadgeListener,
        localNotification: LocalNotificationService,
        removedFeedService: RemovedFeedService,
        userService: UserRepository,
        crashlytics: FirebaseCrashlytics
    ): NewsFeedPresenter {
        // Arguments are passed by position, so this list must stay in the same order as the
        // NewsFeedPresenterImpl constructor parameters.
        return NewsFeedPresenterImpl(
                newFeedService,
                localNotification,
                removedFeedService,
                userService,
                crashlytics
        )
    }
}
