package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.core.common.base.tracker.TrackingData;
import com.belnoro.core.network2.ServiceType;

/**
 * Produces a RestaurantListViewModel. Its ServiceType comes from serviceProvider, and its
 * RestaurantListTracker comes from the field named filterProvider.
 */
public final class ViewAllRestaurantsPresenterFactory implements e.c.d_2<RestaurantListViewModel> {
  private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

  private final g.a.a_2<ViewAllRestaurantsActivity.RestaurantListType> modeProvider;

  private final g.a.a_2<ServiceType> serviceProvider;

  private final g.a.a_2<RestaurantListTracker> filterProvider;

  private final g.a.a_2<String> titleProvider;

  private final g.a.a_2<TrackingData> trackingDataProvider;

  public ViewAllRestaurantsPresenterFactory(g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<ViewAllRestaurantsActivity.RestaurantListType> modeProvider,
      g.a.a_2<ServiceType> serviceProvider,
      g.a.a_2<RestaurantListTracker> filterProvider,
      g.a.a_2<String> titleProvider, g.a.a_2<TrackingData> trackingDataProvider) {
    this.activityProvider = activityProvider;
    this.modeProvider = modeProvider;
    this.serviceProvider = serviceProvider;
    this.filterProvider = filterProvider;
    this.titleProvider = titleProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  public static ViewAllRestaurantsPresenterFactory create(g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<ViewAllRestaurantsActivity.RestaurantListType> modeProvider,
      g.a.a_2<ServiceType> serviceProvider,
      g.a.a_2<RestaurantListTracker> filterProvider,
      g.a.a_2<String> titleProvider, g.a.a_2<TrackingData> trackingDataProvider) {
    return new ViewAllRestaurantsPresenterFactory(activityProvider, modeProvider, serviceProvider, filterProvider, titleProvider, trackingDataProvider);
  }

  public static RestaurantListViewModel providePresenter(androidx.appcompat.app.i_2 activity,
      ViewAllRestaurantsActivity.RestaurantListType mode,
      ServiceType service, RestaurantListTracker filter, String title, TrackingData trackingData) {
    return e.c.g_2.f(ViewAllRestaurantsFactory.createViewModel(activity, mode, service, filter, title, trackingData));
  }

  @Override
  public RestaurantListViewModel get() {
    // Arguments must follow providePresenter's order: activity, list type, service type, tracker,
    // title, tracking data. All six providers are queried on each call, and nothing is cached
    // here.
    return providePresenter(activityProvider.get(), modeProvider.get(), serviceProvider.get(), filterProvider.get(), titleProvider.get(), trackingDataProvider.get());
  }
}
