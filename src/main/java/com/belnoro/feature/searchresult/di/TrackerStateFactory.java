/*
 * Supplies the MapViewModel for injection, built by SearchResultMapModule.createListViewModel from
 * the Fragment, a RestaurantListPageListener, a ScreenTracker, BelnoroLocationServices and
 * AppConfiguration. get() unwraps the five providers and passes the values through
 * newMapViewModel, which applies checkNotNullFromProvides. The listener and tracker inputs are the
 * types that TrackingStateFactory and TrackerSingletonFactory build. The MapViewModel produced
 * here is an input type of SearchStateFactory and SearchResultPresenterFactory.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.common.base.tracker.ScreenTracker;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.map.MapViewModel;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

@SuppressWarnings("All")
public final  class TrackerStateFactory implements dagger.internal.Factory<MapViewModel> {
  /**
   * There are five provider holders, and none is unwrapped in the constructor. The inputs
   * therefore only need to be obtainable by the time get() runs, not when this factory is made.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener;

  private final javax.inject.Provider<ScreenTracker> screenTracker;

  private final javax.inject.Provider<BelnoroLocationServices> locationService;

  private final javax.inject.Provider<AppConfiguration> appConfig;

  /**
   * All five parameter types are distinct, so a swapped argument fails to compile.
   */
  public TrackerStateFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener,
      javax.inject.Provider<ScreenTracker> screenTracker,
      javax.inject.Provider<BelnoroLocationServices> locationService,
      javax.inject.Provider<AppConfiguration> appConfig) {
    this.fragment = fragment;
    this.restaurantListPageListener = restaurantListPageListener;
    this.screenTracker = screenTracker;
    this.locationService = locationService;
    this.appConfig = appConfig;
  }

  @Override
  public MapViewModel get() {
    // Each call asks all five providers again; a provider that throws stops the call before the
    // module method runs.
    return newMapViewModel(fragment.get(), restaurantListPageListener.get(), screenTracker.get(), locationService.get(), appConfig.get());
  }

  public static TrackerStateFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener,
      javax.inject.Provider<ScreenTracker> screenTracker,
      javax.inject.Provider<BelnoroLocationServices> locationService,
      javax.inject.Provider<AppConfiguration> appConfig) {
    // create() is a static form of the constructor and keeps no shared instance.
    return new TrackerStateFactory(fragment, restaurantListPageListener, screenTracker, locationService, appConfig);
  }

  /**
   * Argument order follows createListViewModel: fragment, page listener, tracker, location
   * services, configuration. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MapViewModel newMapViewModel(Fragment fragment,
      RestaurantListPageListener restaurantListPageListener, ScreenTracker screenTracker,
      BelnoroLocationServices locationService, AppConfiguration appConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createListViewModel(fragment, restaurantListPageListener, screenTracker, locationService, appConfig));
  }
}
