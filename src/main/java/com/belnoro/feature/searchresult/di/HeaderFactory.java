/*
 * Supplies a RestaurantMapPresenter for injection from seven inputs: the Fragment, the
 * PartialContentBinding, a RestaurantListPageListener, a ScreenTracker, TrackingData,
 * BelnoroLocationServices and AppConfiguration. get() unwraps each provider in that order and
 * calls newMapPresenter, which delegates to SearchResultMapModule.createMapPresenter. Several
 * inputs are the types that sibling factories build: the PartialContentBinding comes from
 * ToolbarFactory, the page listener from TrackingStateFactory and the ScreenTracker from
 * TrackerSingletonFactory.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.binding.PartialContentBinding;
import com.belnoro.core.common.base.tracker.ScreenTracker;
import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.map.RestaurantMapPresenter;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

@SuppressWarnings("All")
public final  class HeaderFactory implements dagger.internal.Factory<RestaurantMapPresenter> {
  /**
   * All seven fields are providers. Holding them instead of values defers each lookup until get()
   * runs and lets one factory serve repeated requests.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<PartialContentBinding> partialContentBinding;

  private final javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener;

  private final javax.inject.Provider<ScreenTracker> screenTracker;

  private final javax.inject.Provider<TrackingData> trackingData;

  private final javax.inject.Provider<BelnoroLocationServices> locationService;

  private final javax.inject.Provider<AppConfiguration> appConfig;

  /**
   * All seven parameter types differ, so passing two providers in the wrong order fails to compile
   * instead of wiring the wrong object.
   */
  public HeaderFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<PartialContentBinding> partialContentBinding,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener,
      javax.inject.Provider<ScreenTracker> screenTracker, javax.inject.Provider<TrackingData> trackingData,
      javax.inject.Provider<BelnoroLocationServices> locationService,
      javax.inject.Provider<AppConfiguration> appConfig) {
    this.fragment = fragment;
    this.partialContentBinding = partialContentBinding;
    this.restaurantListPageListener = restaurantListPageListener;
    this.screenTracker = screenTracker;
    this.trackingData = trackingData;
    this.locationService = locationService;
    this.appConfig = appConfig;
  }

  @Override
  public RestaurantMapPresenter get() {
    // Every call asks all seven providers again. If one throws, the later ones are not asked and
    // no presenter is built.
    return newMapPresenter(fragment.get(), partialContentBinding.get(), restaurantListPageListener.get(), screenTracker.get(), trackingData.get(), locationService.get(), appConfig.get());
  }

  public static HeaderFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<PartialContentBinding> partialContentBinding,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener,
      javax.inject.Provider<ScreenTracker> screenTracker, javax.inject.Provider<TrackingData> trackingData,
      javax.inject.Provider<BelnoroLocationServices> locationService,
      javax.inject.Provider<AppConfiguration> appConfig) {
    // Same wiring as the constructor; create() keeps no instance of its own, so each call returns
    // a new factory.
    return new HeaderFactory(fragment, partialContentBinding, restaurantListPageListener, screenTracker, trackingData, locationService, appConfig);
  }

  /**
   * Usable without the holders when all seven objects are already at hand. The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static RestaurantMapPresenter newMapPresenter(Fragment fragment,
      PartialContentBinding partialContentBinding,
      RestaurantListPageListener restaurantListPageListener, ScreenTracker screenTracker,
      TrackingData trackingData, BelnoroLocationServices locationService,
      AppConfiguration appConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createMapPresenter(fragment, partialContentBinding, restaurantListPageListener, screenTracker, trackingData, locationService, appConfig));
  }
}
