/*
 * Supplies the RestaurantDetailViewModel from the analytics package, which is a different type
 * from the detail2 view model that RestaurantListProvider supplies. get resolves a contract
 * supplier and a RestaurantAnalytics supplier and passes both through the static
 * provideRestaurantReviews to the module.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.analytics.RestaurantDetailViewModel;

/**
 * Builds a RestaurantDetailViewModel through createRestaurantTrackingRepository from the
 * contract and a RestaurantAnalytics instance.
 */
public final class RestaurantReviewProvider implements dagger.internal.Factory<RestaurantDetailViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  private final javax.inject.Provider<RestaurantAnalytics> reviewRepositoryProvider;

  public RestaurantReviewProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RestaurantAnalytics> reviewRepositoryProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RestaurantDetailViewModel get() {
    // Both suppliers are resolved again on each call, and no view model is kept between calls.
    return provideRestaurantReviews(module, restaurantFeatureProvider.get(), reviewRepositoryProvider.get());
  }

  public static RestaurantReviewProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RestaurantAnalytics> reviewRepositoryProvider) {
    return new RestaurantReviewProvider(module, restaurantFeatureProvider, reviewRepositoryProvider);
  }

  public static RestaurantDetailViewModel provideRestaurantReviews(RestaurantModule module,
      RestaurantDetailContract restaurantFeature, RestaurantAnalytics reviewRepository) {
    // A null from createRestaurantTrackingRepository is rejected with a NullPointerException.
    return dagger.internal.Preconditions.<RestaurantDetailViewModel>checkNotNullFromProvides(module.createRestaurantTrackingRepository(restaurantFeature, reviewRepository));
  }
}
