package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.common.base.tracker.ScreenTracker;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.map.MapViewModel;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;

@SuppressWarnings("All")
public final  class TrackerStateFactory implements e.c.d_2<MapViewModel> {
  private final g.a.a_2<Fragment> fragment;

  private final g.a.a_2<RestaurantListPageListener> restaurantListPageListener;

  private final g.a.a_2<ScreenTracker> screenTracker;

  private final g.a.a_2<BelnoroLocationServices> locationService;

  private final g.a.a_2<AppConfiguration> appConfig;

  public TrackerStateFactory(g.a.a_2<Fragment> fragment,
      g.a.a_2<RestaurantListPageListener> restaurantListPageListener,
      g.a.a_2<ScreenTracker> screenTracker,
      g.a.a_2<BelnoroLocationServices> locationService,
      g.a.a_2<AppConfiguration> appConfig) {
    this.fragment = fragment;
    this.restaurantListPageListener = restaurantListPageListener;
    this.screenTracker = screenTracker;
    this.locationService = locationService;
    this.appConfig = appConfig;
  }

  @Override
  public MapViewModel get() {
    // The five values are fetched in argument order on each call; nothing is cached in this class.
    return newMapViewModel(fragment.get(), restaurantListPageListener.get(), screenTracker.get(), locationService.get(), appConfig.get());
  }

  public static TrackerStateFactory create(g.a.a_2<Fragment> fragment,
      g.a.a_2<RestaurantListPageListener> restaurantListPageListener,
      g.a.a_2<ScreenTracker> screenTracker,
      g.a.a_2<BelnoroLocationServices> locationService,
      g.a.a_2<AppConfiguration> appConfig) {
    return new TrackerStateFactory(fragment, restaurantListPageListener, screenTracker, locationService, appConfig);
  }

  /**
   * Argument order follows createListViewModel: fragment, page listener, tracker, location
   * services, configuration. The result passes through e.c.g_2.f.
   */
  public static MapViewModel newMapViewModel(Fragment fragment,
      RestaurantListPageListener restaurantListPageListener, ScreenTracker screenTracker,
      BelnoroLocationServices locationService, AppConfiguration appConfig) {
    return e.c.g_2.f(SearchResultMapModule.createListViewModel(fragment, restaurantListPageListener, screenTracker, locationService, appConfig));
  }
}
