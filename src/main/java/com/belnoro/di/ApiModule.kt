/*
 * Turns one Retrofit instance from the graph into implementations of twelve HTTP API interfaces,
 * with one provider per interface. Each provider calls Retrofit.create, which returns a dynamic
 * proxy. Calls on that proxy become requests built from the interface's annotations and the
 * Retrofit's base URL, client and converters. None of the providers is scoped, so every injection
 * of an API runs create again and gets a new proxy.
 */
package com.belnoro.di

import com.belnoro.core.service.pushnotification.PushNotificationsAPI
import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi
import com.belnoro.feature.feedback.FeedbackPromptAPI
import com.belnoro.feature.menucart.RestaurantMenuAPI
import com.belnoro.feature.myorder.MyOrderApi
import com.belnoro.feature.pendingorder.PendingOrderAPI
import com.belnoro.market.service.deals.DealsAPI
import com.belnoro.service.favorite.FavoriteAPI
import com.belnoro.service.home.HomeAPI
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI
import com.belnoro.service.restaurant.RestaurantsAPI
import com.belnoro.service.suggestions.SearchSuggestionAPI
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * This is a plain class with instance methods, so Dagger needs an instance of it; Dagger can
 * create that instance itself because the constructor takes no arguments.
 */
@Module
class ApiModule {

    /**
     * Retrofit.create throws IllegalArgumentException when the class passed is not an interface,
     * so a provider written this way for a concrete type fails on first injection rather than at
     * compile time.
     */
    @Provides
    fun providePendingOrderApi(retrofit: Retrofit): PendingOrderAPI = retrofit.create(PendingOrderAPI::class.java)

    @Provides
    fun provideRestaurantsApi(retrofit: Retrofit): RestaurantsAPI = retrofit.create(RestaurantsAPI::class.java)

    @Provides
    fun provideDealsApi(retrofit: Retrofit): DealsAPI = retrofit.create(DealsAPI::class.java)


    @Provides
    fun provideHomeApi(retrofit: Retrofit): HomeAPI = retrofit.create(HomeAPI::class.java)

    @Provides
    fun provideFavoriteApi(retrofit: Retrofit): FavoriteAPI = retrofit.create(FavoriteAPI::class.java)

    @Provides
    fun provideSearchSuggestionApi(retrofit: Retrofit): SearchSuggestionAPI = retrofit.create(SearchSuggestionAPI::class.java)

    @Provides
    fun provideMyOrderApi(retrofit: Retrofit): MyOrderApi = retrofit.create(MyOrderApi::class.java)

    @Provides
    fun provideRestaurantMenuApi(retrofit: Retrofit): RestaurantMenuAPI = retrofit.create(RestaurantMenuAPI::class.java)

    @Provides
    fun provideTakeAwayOrderApi(retrofit: Retrofit): TakeAwayOrderApi = retrofit.create(TakeAwayOrderApi::class.java)

    @Provides
    fun providePushNotificationsApi(retrofit: Retrofit): PushNotificationsAPI = retrofit.create(PushNotificationsAPI::class.java)

    @Provides
    fun provideFeedbackPromptApi(retrofit: Retrofit): FeedbackPromptAPI = retrofit.create(FeedbackPromptAPI::class.java)

    @Provides
    fun provideHomeLayoutRestaurantsApi(retrofit: Retrofit): HomeLayoutRestaurantsAPI =
        retrofit.create(HomeLayoutRestaurantsAPI::class.java)

}
