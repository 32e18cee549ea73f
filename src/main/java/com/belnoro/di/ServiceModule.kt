/*
 * Binds service interfaces for push-token handling, favourites storage, recently viewed items,
 * sort options and local notifications to concrete classes. Three of the providers take the same
 * LocalNotificationService and ResourceProvider inputs and differ only in the implementation that
 * wraps them. No provider is scoped, so each injection creates a new object.
 */
package com.belnoro.di

import android.content.Context
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import com.belnoro.core.service.pushnotification.PushNotificationsAPI
import com.belnoro.core.service.pushnotification.PushNotificationsTokenService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.notification.LocalNotificationScheduler
import com.belnoro.market.notification.LocalNotificationSchedulerImpl
import com.belnoro.recentlyviewed.RecentlyViewedService
import com.belnoro.recentlyviewed.RecentlyViewedServiceImpl
import com.belnoro.service.db.localnotification.ReservationReminderScheduler
import com.belnoro.service.db.localnotification.WorkReminderScheduler
import com.belnoro.service.db.localnotification.reservation.DefaultReservationNotificationService
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeederImpl
import com.belnoro.service.favorite.FavoriteRestaurantsStore
import com.belnoro.service.favorite.FavoriteRestaurantsStoreImpl
import com.belnoro.sort.ResourceSortOptionSource
import com.belnoro.sort.SortOptionSource
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class ServiceModule {

    @Provides
    fun providePushNotificationsTokenService(
        pushNotificationsAPI: PushNotificationsAPI,
        context: Context,
        gson: Gson,
        firebaseService: PushNotificationTracker,
        userService: UserRepository,
        authService: AuthService
    ): PushNotificationsTokenService {
        // The arguments follow the constructor's order, with Gson before Context, not the order of
        // this method's parameters.
        return PushNotificationsTokenService(pushNotificationsAPI, gson, context, firebaseService, userService, authService)
    }

    @Provides
    fun provideFavouritesService(): FavoriteRestaurantsStore {
        // Each injection gets a new store, so any state it holds is not shared between
        // FavouritesRepository and other consumers.
        return FavoriteRestaurantsStoreImpl()
    }

    /**
     * The DAO is passed unchanged to RecentlyViewedServiceImpl, and
     * AppComponent.recentlyViewedStore exposes the result.
     */
    @Provides
    fun provideRecentlyViewedStore(recentlyViewed: RecentlyViewedDAO): RecentlyViewedService {
        return RecentlyViewedServiceImpl(recentlyViewed)
    }

    /**
     * AppComponent.resourceStore returns this binding.
     */
    @Provides
    fun provideResourceStringStore(resourceService: ResourceProvider): SortOptionSource {
        return ResourceSortOptionSource(resourceService)
    }

    @Provides
    fun provideLocalNotificationStore(): ReservationReminderScheduler {
        // Built with no arguments, so WorkReminderScheduler gets nothing from the graph through
        // this provider.
        return WorkReminderScheduler()
    }

    /**
     * This provider, the reservation provider below and the seeder provider each build their own
     * wrapper around the same two inputs, so changing one leaves the others as they are.
     */
    @Provides
    fun provideMarketLocalNotifier(
        localNotificationService: LocalNotificationService,
        resourceService: ResourceProvider
    ): LocalNotificationScheduler {
        return LocalNotificationSchedulerImpl(localNotificationService, resourceService)
    }

    @Provides
    fun provideLocalNotificationDisplay(
        localNotificationService: LocalNotificationService,
        resourceService: ResourceProvider
    ): ReservationNotificationService {
        return DefaultReservationNotificationService(localNotificationService, resourceService)
    }

    /**
     * This is the LocalNotificationSeeder that AppComponent.notificationScheduler returns, and it
     * is a new LocalNotificationSeederImpl on each call.
     */
    @Provides
    fun provideLocalNotificationScheduler(
        localNotificationService: LocalNotificationService,
        resourceService: ResourceProvider
    ): LocalNotificationSeeder {
        return LocalNotificationSeederImpl(localNotificationService, resourceService)
    }

}
