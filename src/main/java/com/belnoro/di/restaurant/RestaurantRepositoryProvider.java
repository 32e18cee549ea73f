/*
 * Supplies the RestaurantAnalytics instance that several restaurant view-model providers consume.
 * Unlike its neighbours, it is backed by TrackerModule rather than RestaurantModule. get resolves
 * five suppliers: an AnalyticsUserProfile, a RecentlyViewedService, an AnalyticsTracker2, an
 * AnalyticsEventSink and an AnalyticsTracker. It hands them to
 * TrackerModule.createRestaurantDetailTracker through the static provideRestaurantRepository.
 * Field names here do not match the types they hold, so rewiring should follow the constructor's
 * parameter types.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.recentlyviewed.RecentlyViewedService;

public final class RestaurantRepositoryProvider implements dagger.internal.Factory<RestaurantAnalytics> {
  /**
   * The module type here is TrackerModule, so changes to RestaurantModule do not affect this
   * factory.
   */
  private final TrackerModule module;

  private final javax.inject.Provider<AnalyticsUserProfile> apiServiceProvider;

  private final javax.inject.Provider<RecentlyViewedService> cacheProvider;

  private final javax.inject.Provider<AnalyticsTracker2> localStoreProvider;

  private final javax.inject.Provider<AnalyticsEventSink> remoteSourceProvider;

  private final javax.inject.Provider<AnalyticsTracker> mapperProvider;

  public RestaurantRepositoryProvider(TrackerModule module,
      javax.inject.Provider<AnalyticsUserProfile> apiServiceProvider,
      javax.inject.Provider<RecentlyViewedService> cacheProvider,
      javax.inject.Provider<AnalyticsTracker2> localStoreProvider,
      javax.inject.Provider<AnalyticsEventSink> remoteSourceProvider,
      javax.inject.Provider<AnalyticsTracker> mapperProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.localStoreProvider = localStoreProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RestaurantAnalytics get() {
    // All five suppliers are resolved on every call in argument order; a supplier that throws
    // stops the call before the tracker is built.
    return provideRestaurantRepository(module, apiServiceProvider.get(), cacheProvider.get(), localStoreProvider.get(), remoteSourceProvider.get(), mapperProvider.get());
  }

  public static RestaurantRepositoryProvider create(TrackerModule module,
      javax.inject.Provider<AnalyticsUserProfile> apiServiceProvider,
      javax.inject.Provider<RecentlyViewedService> cacheProvider,
      javax.inject.Provider<AnalyticsTracker2> localStoreProvider,
      javax.inject.Provider<AnalyticsEventSink> remoteSourceProvider,
      javax.inject.Provider<AnalyticsTracker> mapperProvider) {
    return new RestaurantRepositoryProvider(module, apiServiceProvider, cacheProvider, localStoreProvider, remoteSourceProvider, mapperProvider);
  }

  public static RestaurantAnalytics provideRestaurantRepository(TrackerModule module,
      AnalyticsUserProfile apiService, RecentlyViewedService cache, AnalyticsTracker2 localStore,
      AnalyticsEventSink remoteSource, AnalyticsTracker mapper) {
    // checkNotNullFromProvides throws a NullPointerException if createRestaurantDetailTracker
    // returns null.
    return dagger.internal.Preconditions.<RestaurantAnalytics>checkNotNullFromProvides(module.createRestaurantDetailTracker(apiService, cache, localStore, remoteSource, mapper));
  }
}
