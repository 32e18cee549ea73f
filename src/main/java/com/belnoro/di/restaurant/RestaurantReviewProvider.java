package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalyticsViewModel;

/**
 * Builds a RestaurantAnalyticsViewModel through createRestaurantTrackingRepository from the
 * contract and a RestaurantAnalytics instance.
 */
public final class RestaurantReviewProvider implements dagger.internal.Factory<RestaurantAnalyticsViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  /**
   * Supplies RestaurantAnalytics, the same type that RestaurantMenuProvider and
   * RestaurantSearchProvider take.
   */
  private final javax.inject.Provider<RestaurantAnalytics> reviewRepositoryProvider;

  public RestaurantReviewProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RestaurantAnalytics> reviewRepositoryProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RestaurantAnalyticsViewModel get() {
    // Both suppliers are resolved on each call, the contract first and then the analytics.
    return provideRestaurantReviews(module, restaurantFeatureProvider.get(), reviewRepositoryProvider.get());
  }

  public static RestaurantReviewProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RestaurantAnalytics> reviewRepositoryProvider) {
    return new RestaurantReviewProvider(module, restaurantFeatureProvider, reviewRepositoryProvider);
  }

  public static RestaurantAnalyticsViewModel provideRestaurantReviews(RestaurantModule module,
      RestaurantDetailContract restaurantFeature, RestaurantAnalytics reviewRepository) {
    return dagger.internal.Preconditions.<RestaurantAnalyticsViewModel>checkNotNullFromProvides(module.createRestaurantTrackingRepository(restaurantFeature, reviewRepository));
  }
}
