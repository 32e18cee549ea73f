/*
 * Declares the root Dagger graph of the app by combining six modules with the bindings exported by
 * CoreUiComponent. It receives the Context and that component through its Builder. Provision
 * methods hand out single objects, sets or builders for other components to code that cannot take
 * constructor injection. Each inject method fills the @Inject members of an object that was
 * created elsewhere, so such an object has its dependencies only after inject has been called on
 * it.
 */
package com.belnoro.di

import android.content.Context
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.core.service.pushnotification.PushNotificationsTokenService
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.di.pushnotification.NotificationModule
import com.belnoro.coreui.di.CoreUiComponent
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.alphabet.AlphabetRepositoryImpl
import com.belnoro.feature.alphabet.AlphabetViewModel
import com.belnoro.feature.auth.resetpassword.ResetPasswordViewModel
import com.belnoro.feature.categories.CategoriesViewModel
import com.belnoro.feature.favorites.FavouritesRepository
import com.belnoro.feature.newsfeed.promocode.PromoCodeViewModel as NewsFeedPromoCodeViewModel
import com.belnoro.feature.promocode.PromoCodeViewModel
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationRepositoryImpl
import com.belnoro.feature.reservation.edit.ReservationRepository
import com.belnoro.feature.restaurant.about2.AboutViewModel
import com.belnoro.feature.restaurant.detail2.RestaurantDetailViewModel
import com.belnoro.feature.restaurant.feedback.FeedbackListRepositoryImpl
import com.belnoro.feature.restaurant.feedback.RatingRepositoryImpl
import com.belnoro.feature.restaurant.tabs.RestaurantTabsAdapter
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListViewModel
import com.belnoro.feature.restaurantlist.medium.repository.RestaurantMediumRepositoryImpl
import com.belnoro.feature.searchresult.support.SearchResultViewModel
import com.belnoro.feature.statics.webview.StaticPageTracker
import com.belnoro.livechat.di.LiveChatComponent
import com.belnoro.map.RestaurantMapViewModel
import com.belnoro.market.di.MarketComponent
import com.belnoro.recentlyviewed.RecentlyViewedService
import com.belnoro.reservationdata.di.ReservationModule
import com.belnoro.reservationdata.di.ReservationServiceProvider
import com.belnoro.reservationdata.service.reservation.ReservationAPI
import com.belnoro.service.db.localnotification.ReservationReminderWorker
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder
import com.belnoro.service.favorite.FavoriteAPI
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.service.suggestions.SearchSuggestionAPI
import com.belnoro.sort.SortOptionSource
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Bindings not provided by these modules, such as Retrofit, KeyValueStore and
 * RecentlyViewedDAO, must come from CoreUiComponent's provision methods. A type bound both here
 * and there is a duplicate-binding compile error.
 */
@Component(
    modules = [
        ApiModule::class,
        FeatureModule::class,
        ServiceModule::class,
        DeepLinkModule::class,
        NotificationModule::class,
        ReservationModule::class
    ],
    dependencies = [CoreUiComponent::class]
)
@Singleton
interface AppComponent : CoreUiComponent, ReservationServiceProvider {

    fun resourceStore(): SortOptionSource

    fun deepLinkHandlers(): Set<@JvmSuppressWildcards DeepLinkHandler>

    fun pushHandlers(): Set<@JvmSuppressWildcards PushNotificationHandler>

    fun notificationScheduler(): LocalNotificationSeeder

    fun recentlyViewedStore(): RecentlyViewedService

    fun pushNotificationsTokenService(): PushNotificationsTokenService

    fun marketComponent(): MarketComponent.Builder

    fun context(): Context

    fun googleAnalytics(): AnalyticsTracker2

    fun livechatComponent(): LiveChatComponent.Builder

    /**
     * Overloads are chosen by the argument's static type, so passing a subclass picks the overload
     * for its supertype, and then only members declared on that supertype and its own supertypes
     * are injected. NewsFeedPromoCodeViewModel and PromoCodeViewModel are separate classes that
     * share a simple name, told apart by the import alias.
     */
    fun inject(target: NewsFeedPromoCodeViewModel)

    fun inject(target: AlphabetRepositoryImpl)

    fun inject(target: AlphabetViewModel)

    fun inject(target: RestaurantMediumRepositoryImpl)

    fun inject(target: RestaurantMediumListViewModel)

    fun inject(target: BelnoroApplication)

    fun inject(target: ResetPasswordViewModel)

    fun inject(target: PromoCodeViewModel)

    fun inject(target: RestaurantTabsAdapter)

    fun inject(target: FeedbackListRepositoryImpl)

    fun inject(target: RestaurantDetailViewModel)

    fun inject(target: AboutViewModel)

    fun inject(target: RatingRepositoryImpl)

    fun inject(target: SearchResultViewModel)

    fun inject(target: ReservationRepository)

    fun inject(target: CategoriesViewModel)

    fun inject(target: ReservationConfirmationRepositoryImpl)

    fun inject(target: StaticPageTracker)

    fun inject(target: ReservationReminderWorker)

    /**
     * These getters return a fresh Retrofit proxy on every call, because their providers in
     * ApiModule are unscoped.
     */
    fun restaurantsApi(): RestaurantsAPI

    fun searchSuggestionApi(): SearchSuggestionAPI

    fun favouritesApi(): FavoriteAPI

    fun reservationApi(): ReservationAPI

    /**
     * Resolved through FeatureModule, which builds a new FavouritesRepositoryImpl with a new
     * FavoriteRestaurantsStoreImpl on every call.
     */
    fun favouritesFeature(): FavouritesRepository

    fun getShareMapViewModel(): RestaurantMapViewModel

    @Component.Builder
    interface Builder {
        fun setContext(@BindsInstance context: Context): Builder

        fun setCoreComponent(coreComponent: CoreUiComponent): Builder

        fun build(): AppComponent
    }

}
