/*
 * Assembles a SearchResultBinder for injection from eight inputs: the PartialContentBinding, a
 * MapViewModel, an AnalyticsEventSink, a SearchBarViewModel, a FilterViewModel2, a
 * SearchResultViewModel, a MapEventBinder and a RestaurantListPageListener. Unlike most sibling
 * factories it goes through no module method, because newPresenter calls the SearchResultBinder
 * constructor itself. Several inputs are types that sibling factories build: the MapViewModel from
 * TrackerStateFactory, the SearchBarViewModel from SearchResultScreenFactory and the
 * FilterViewModel2 from FilterSetFactory.
 */
package com.belnoro.feature.searchresult.di;

import com.belnoro.binding.PartialContentBinding;
import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.feature.map.MapViewModel;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;
import com.belnoro.feature.searchresult.SearchBarViewModel;
import com.belnoro.feature.searchresult.SearchResultViewModel;
import com.belnoro.feature.searchresult.filters.FilterViewModel2;

@SuppressWarnings("All")
public final class SearchResultPresenterFactory implements dagger.internal.Factory<SearchResultBinder> {
  /**
   * There are eight provider holders, one for each SearchResultBinder constructor argument, and
   * none is unwrapped until get() runs.
   */
  private final javax.inject.Provider<PartialContentBinding> partialContentBinding;

  private final javax.inject.Provider<MapViewModel> mapViewModel;

  private final javax.inject.Provider<AnalyticsEventSink> analyticsEventSink;

  private final javax.inject.Provider<SearchBarViewModel> searchBarViewModel;

  private final javax.inject.Provider<FilterViewModel2> filterViewModel;

  private final javax.inject.Provider<SearchResultViewModel> searchResultViewModel;

  private final javax.inject.Provider<MapEventBinder> mapEventBinder;

  private final javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener;

  /**
   * Argument order must match the order used in get() and newPresenter. The PartialContentBinding
   * comes first here, not the Fragment that most sibling factories start with.
   */
  public SearchResultPresenterFactory(javax.inject.Provider<PartialContentBinding> partialContentBinding,
      javax.inject.Provider<MapViewModel> mapViewModel, javax.inject.Provider<AnalyticsEventSink> analyticsEventSink,
      javax.inject.Provider<SearchBarViewModel> searchBarViewModel,
      javax.inject.Provider<FilterViewModel2> filterViewModel,
      javax.inject.Provider<SearchResultViewModel> searchResultViewModel,
      javax.inject.Provider<MapEventBinder> mapEventBinder,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener) {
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
    // Each call builds a new SearchResultBinder and asks every provider again, in field order.
    // Whether the inputs are shared between binders depends on the providers passed in.
    return newPresenter(partialContentBinding.get(), mapViewModel.get(), analyticsEventSink.get(), searchBarViewModel.get(), filterViewModel.get(), searchResultViewModel.get(), mapEventBinder.get(), restaurantListPageListener.get());
  }

  public static SearchResultPresenterFactory create(
      javax.inject.Provider<PartialContentBinding> partialContentBinding,
      javax.inject.Provider<MapViewModel> mapViewModel, javax.inject.Provider<AnalyticsEventSink> analyticsEventSink,
      javax.inject.Provider<SearchBarViewModel> searchBarViewModel,
      javax.inject.Provider<FilterViewModel2> filterViewModel,
      javax.inject.Provider<SearchResultViewModel> searchResultViewModel,
      javax.inject.Provider<MapEventBinder> mapEventBinder,
      javax.inject.Provider<RestaurantListPageListener> restaurantListPageListener) {
    // create() mirrors the constructor argument for argument and keeps no shared factory.
    return new SearchResultPresenterFactory(partialContentBinding, mapViewModel, analyticsEventSink, searchBarViewModel, filterViewModel, searchResultViewModel, mapEventBinder, restaurantListPageListener);
  }

  public static SearchResultBinder newPresenter(PartialContentBinding partialContentBinding,
      MapViewModel mapViewModel, AnalyticsEventSink analyticsEventSink,
      SearchBarViewModel searchBarViewModel, FilterViewModel2 filterViewModel,
      SearchResultViewModel searchResultViewModel, MapEventBinder mapEventBinder,
      RestaurantListPageListener restaurantListPageListener) {
    // There is no checkNotNullFromProvides here: a constructor call never yields null, so the
    // check the module-backed factories apply has nothing to catch.
    return new SearchResultBinder(partialContentBinding, mapViewModel, analyticsEventSink, searchBarViewModel, filterViewModel, searchResultViewModel, mapEventBinder, restaurantListPageListener);
  }
}
