/*
 * Supplies a RestaurantListPageListener for injection from the Fragment and TrackingData, through
 * the static newListener and SearchResultMapModule.createRepository.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

@SuppressWarnings("All")
public final  class TrackingStateFactory implements dagger.internal.Factory<RestaurantListPageListener> {
  /**
   * Providers, not values, are stored, so both inputs are fetched at each get() call.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<TrackingData> trackingData;

  public TrackingStateFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<TrackingData> trackingData) {
    this.fragment = fragment;
    this.trackingData = trackingData;
  }

  @Override
  public RestaurantListPageListener get() {
    // The Fragment is fetched first. The listener type returned here is an input type of
    // HeaderFactory, TrackerStateFactory and TimeSlotListFactory.
    return newListener(fragment.get(), trackingData.get());
  }

  public static TrackingStateFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<TrackingData> trackingData) {
    return new TrackingStateFactory(fragment, trackingData);
  }

  public static RestaurantListPageListener newListener(Fragment fragment,
      TrackingData trackingData) {
    // The result passes through Preconditions.checkNotNullFromProvides; nothing is cached here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createRepository(fragment, trackingData));
  }
}
