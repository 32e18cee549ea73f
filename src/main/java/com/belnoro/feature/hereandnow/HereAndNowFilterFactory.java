/*
 * Obtains a RestaurantListPageListener from HereAndNowModule.createSearchRepository, feeding it
 * the fragment and tracking data resolved from two providers. get() resolves the fragment before
 * the tracking data and forwards both to the static provide. create wraps the constructor.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HereAndNowFilterFactory implements
    dagger.internal.Factory<RestaurantListPageListener> {
  private final Provider<HereAndNowFragment> fragment;

  private final Provider<TrackingData> trackingData;

  public HereAndNowFilterFactory(Provider<HereAndNowFragment> fragment,
      Provider<TrackingData> trackingData) {
    this.fragment = fragment;
    this.trackingData = trackingData;
  }

  @Override
  public RestaurantListPageListener get() {
    return provide(fragment.get(), trackingData.get());
  }

  public static HereAndNowFilterFactory create(Provider<HereAndNowFragment> fragment,
      Provider<TrackingData> trackingData) {
    return new HereAndNowFilterFactory(fragment, trackingData);
  }

  public static RestaurantListPageListener provide(HereAndNowFragment fragment,
      TrackingData trackingData) {
    // The module method's result must be non-null, because checkNotNullFromProvides throws a
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createSearchRepository(fragment, trackingData));
  }
}
