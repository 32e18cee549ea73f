/*
 * Builds a RestaurantMapPresenter by passing seven dependencies to
 * HereAndNowModule.createMapController. Its inputs match HereAndNowPresenterFactory's, except that
 * TrackingData takes the place of LayoutInflater and sits between the tracker and the location
 * services. get() resolves each provider once per call, left to right, and forwards the values to
 * provide, which null-checks the module's result. create wraps the constructor.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.PageFrameBinding;
import com.belnoro.core.common.base.tracker.ScreenTracker;
import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.feature.map.RestaurantMapPresenter;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HereAndNowRecommendFactory implements
    dagger.internal.Factory<RestaurantMapPresenter> {
  private final Provider<HereAndNowFragment> fragment;

  private final Provider<PageFrameBinding> binding;

  private final Provider<RestaurantListPageListener> pageListener;

  private final Provider<ScreenTracker> tracker;

  /**
   * This is separate from the ScreenTracker above; both are forwarded, so createMapController
   * receives a screen tracker and tracking data together.
   */
  private final Provider<TrackingData> trackingData;

  private final Provider<BelnoroLocationServices> locationServices;

  private final Provider<AppConfiguration> appConfiguration;

  /**
   * Only stores the seven providers and defers their resolution to get(), so constructing the
   * factory touches neither the fragment nor the location services.
   */
  public HereAndNowRecommendFactory(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding, Provider<RestaurantListPageListener> pageListener,
      Provider<ScreenTracker> tracker, Provider<TrackingData> trackingData,
      Provider<BelnoroLocationServices> locationServices,
      Provider<AppConfiguration> appConfiguration) {
    this.fragment = fragment;
    this.binding = binding;
    this.pageListener = pageListener;
    this.tracker = tracker;
    this.trackingData = trackingData;
    this.locationServices = locationServices;
    this.appConfiguration = appConfiguration;
  }

  @Override
  public RestaurantMapPresenter get() {
    // Each call resolves all seven providers again. The map presenter shares a binding or page
    // listener with other objects only when these providers return the same instance.
    return provide(fragment.get(), binding.get(), pageListener.get(), tracker.get(), trackingData.get(), locationServices.get(), appConfiguration.get());
  }

  public static HereAndNowRecommendFactory create(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding, Provider<RestaurantListPageListener> pageListener,
      Provider<ScreenTracker> tracker, Provider<TrackingData> trackingData,
      Provider<BelnoroLocationServices> locationServices,
      Provider<AppConfiguration> appConfiguration) {
    return new HereAndNowRecommendFactory(fragment, binding, pageListener, tracker, trackingData, locationServices, appConfiguration);
  }

  public static RestaurantMapPresenter provide(HereAndNowFragment fragment, PageFrameBinding binding,
      RestaurantListPageListener pageListener, ScreenTracker tracker, TrackingData trackingData,
      BelnoroLocationServices locationServices, AppConfiguration appConfiguration) {
    // A null return from createMapController is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createMapController(fragment, binding, pageListener, tracker, trackingData, locationServices, appConfiguration));
  }
}
