package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.location.AppLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;
import com.belnoro.feature.searchresult.SearchResultTracker;
import com.belnoro.feature.searchresult.SearchResultViewModel;

/**
 * Supplies a SearchResultViewModel from five providers. It keeps no result, so every get() fetches
 * all five dependencies again.
 */
public final class SearchResultViewModelFactory2 implements e.c.d_2<SearchResultViewModel> {
  private final g.a.a_2<Fragment> fragmentProvider;

  private final g.a.a_2<RestaurantListPageListener> featureProvider;

  private final g.a.a_2<SearchResultTracker> searchResultProvider;

  private final g.a.a_2<AppLocationServices> trackerProvider;

  private final g.a.a_2<ResourceProvider> sessionProvider;

  public SearchResultViewModelFactory2(g.a.a_2<Fragment> fragmentProvider,
      g.a.a_2<RestaurantListPageListener> featureProvider,
      g.a.a_2<SearchResultTracker> searchResultProvider,
      g.a.a_2<AppLocationServices> trackerProvider,
      g.a.a_2<ResourceProvider> sessionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.featureProvider = featureProvider;
    this.searchResultProvider = searchResultProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SearchResultViewModelFactory2 create(
      g.a.a_2<Fragment> fragmentProvider, g.a.a_2<RestaurantListPageListener> featureProvider,
      g.a.a_2<SearchResultTracker> searchResultProvider,
      g.a.a_2<AppLocationServices> trackerProvider, g.a.a_2<ResourceProvider> sessionProvider) {
    return new SearchResultViewModelFactory2(fragmentProvider, featureProvider, searchResultProvider, trackerProvider, sessionProvider);
  }

  /**
   * This method is static, so the view model can be built without a factory instance. Its
   * parameter order fixes the order in which get() must pass values.
   */
  public static SearchResultViewModel provideSearchResultViewModel(Fragment fragment,
      RestaurantListPageListener listener, SearchResultTracker tracker,
      AppLocationServices locationServices, ResourceProvider resourceProvider) {
    return e.c.g_2.f(SearchResultMapModule.createSearchResultViewModel(fragment, listener, tracker, locationServices, resourceProvider));
  }

  @Override
  public SearchResultViewModel get() {
    // Java evaluates these arguments left to right, fragment first. trackerProvider supplies the
    // AppLocationServices and sessionProvider the ResourceProvider, matching the fourth and fifth
    // parameters.
    return provideSearchResultViewModel(fragmentProvider.get(), featureProvider.get(), searchResultProvider.get(), trackerProvider.get(), sessionProvider.get());
  }
}
