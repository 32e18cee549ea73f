package com.belnoro.feature.searchresult.di;

import com.belnoro.binding.PartialContentBinding;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.feature.map.MapViewModel;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;
import com.belnoro.feature.searchresult.SearchBarViewModel;
import com.belnoro.feature.searchresult.SearchResultViewModel;
import com.belnoro.feature.searchresult.filters.FilterViewModel2;

@SuppressWarnings("All")
public final class SearchResultPresenterFactory implements e.c.d_2<SearchResultBinder> {
  private final g.a.a_2<PartialContentBinding> partialContentBinding;

  private final g.a.a_2<MapViewModel> mapViewModel;

  private final g.a.a_2<AnalyticsEventSink> analyticsEventSink;

  private final g.a.a_2<SearchBarViewModel> searchBarViewModel;

  private final g.a.a_2<FilterViewModel2> filterViewModel;

  private final g.a.a_2<SearchResultViewModel> searchResultViewModel;

  private final g.a.a_2<MapEventBinder> mapEventBinder;

  private final g.a.a_2<RestaurantListPageListener> restaurantListPageListener;

  public SearchResultPresenterFactory(g.a.a_2<PartialContentBinding> partialContentBinding,
      g.a.a_2<MapViewModel> mapViewModel, g.a.a_2<AnalyticsEventSink> analyticsEventSink,
      g.a.a_2<SearchBarViewModel> searchBarViewModel,
      g.a.a_2<FilterViewModel2> filterViewModel,
      g.a.a_2<SearchResultViewModel> searchResultViewModel,
      g.a.a_2<MapEventBinder> mapEventBinder,
      g.a.a_2<RestaurantListPageListener> restaurantListPageListener) {
    this.partialContentBinding = partialContentBinding;
    this.mapViewModel = mapViewModel;
    this.analyticsEventSink = analyticsEventSink;
    this.searchBarViewModel = searchBarViewModel;
    this.filterViewModel = filterViewModel;
    this.searchResultViewModel = searchResultViewModel;
    this.mapEventBinder = mapEventBinder;
    this.restaurantListPageListener = restaurantListPageListener;
  }

  @Override
  public SearchResultBinder get() {
    // Java evaluates these arguments left to right, so the eight get() calls happen in this order
    // on every call. If one throws, the later ones are not made and no binder is built. Otherwise
    // a new binder is constructed each time.
    return newPresenter(partialContentBinding.get(), mapViewModel.get(), analyticsEventSink.get(), searchBarViewModel.get(), filterViewModel.get(), searchResultViewModel.get(), mapEventBinder.get(), restaurantListPageListener.get());
  }

  public static SearchResultPresenterFactory create(
      g.a.a_2<PartialContentBinding> partialContentBinding,
      g.a.a_2<MapViewModel> mapViewModel, g.a.a_2<AnalyticsEventSink> analyticsEventSink,
      g.a.a_2<SearchBarViewModel> searchBarViewModel,
      g.a.a_2<FilterViewModel2> filterViewModel,
      g.a.a_2<SearchResultViewModel> searchResultViewModel,
      g.a.a_2<MapEventBinder> mapEventBinder,
      g.a.a_2<RestaurantListPageListener> restaurantListPageListener) {
    return new SearchResultPresenterFactory(partialContentBinding, mapViewModel, analyticsEventSink, searchBarViewModel, filterViewModel, searchResultViewModel, mapEventBinder, restaurantListPageListener);
  }

  /**
   * Builds the binder without the fields, for callers that already hold all eight objects.
   */
  public static SearchResultBinder newPresenter(PartialContentBinding partialContentBinding,
      MapViewModel mapViewModel, AnalyticsEventSink analyticsEventSink,
      SearchBarViewModel searchBarViewModel, FilterViewModel2 filterViewModel,
      SearchResultViewModel searchResultViewModel, MapEventBinder mapEventBinder,
      RestaurantListPageListener restaurantListPageListener) {
    return new SearchResultBinder(partialContentBinding, mapViewModel, analyticsEventSink, searchBarViewModel, filterViewModel, searchResultViewModel, mapEventBinder, restaurantListPageListener);
  }
}
