/*
 * Builds a SearchResultViewModel by pulling a Fragment, a RestaurantListPageListener, a
 * SearchResultTracker, a BelnoroLocationServices and a ResourceProvider from five providers. It
 * hands them to SearchResultMapModule.createSearchResultViewModel. get() is the instance path.
 * create() and provideSearchResultViewModel() let a component build the factory or call the module
 * directly with values it already holds. A null result from the module is turned into a
 * NullPointerException before it reaches callers.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurantlist.RestaurantListPageListener;
import com.belnoro.feature.searchresult.SearchResultTracker;
import com.belnoro.feature.searchresult.SearchResultViewModel;

/**
 * Holds nothing but the five providers, so each get() queries every provider again and calls the
 * module again. Any reuse of one view model must come from a wrapper such as DoubleCheck placed
 * around this factory.
 */
public final class SearchResultViewModelFactory2 implements dagger.internal.Factory<SearchResultViewModel> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  private final javax.inject.Provider<RestaurantListPageListener> featureProvider;

  private final javax.inject.Provider<SearchResultTracker> searchResultProvider;

  private final javax.inject.Provider<BelnoroLocationServices> trackerProvider;

  private final javax.inject.Provider<ResourceProvider> sessionProvider;

  public SearchResultViewModelFactory2(javax.inject.Provider<Fragment> fragmentProvider,
      javax.inject.Provider<RestaurantListPageListener> featureProvider,
      javax.inject.Provider<SearchResultTracker> searchResultProvider,
      javax.inject.Provider<BelnoroLocationServices> trackerProvider,
      javax.inject.Provider<ResourceProvider> sessionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.featureProvider = featureProvider;
    this.searchResultProvider = searchResultProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Equivalent to the constructor. Each provider is stored as given with no null check, so a null
   * provider fails only later, when get() dereferences it.
   */
  public static SearchResultViewModelFactory2 create(
      javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<RestaurantListPageListener> featureProvider,
      javax.inject.Provider<SearchResultTracker> searchResultProvider,
      javax.inject.Provider<BelnoroLocationServices> trackerProvider, javax.inject.Provider<ResourceProvider> sessionProvider) {
    return new SearchResultViewModelFactory2(fragmentProvider, featureProvider, searchResultProvider, trackerProvider, sessionProvider);
  }

  public static SearchResultViewModel provideSearchResultViewModel(Fragment fragment,
      RestaurantListPageListener listener, SearchResultTracker tracker,
      BelnoroLocationServices locationServices, ResourceProvider resourceProvider) {
    // Static, so a component holding ready values can build the view model without creating this
    // factory; checkNotNullFromProvides throws if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createSearchResultViewModel(fragment, listener, tracker, locationServices, resourceProvider));
  }

  @Override
  public SearchResultViewModel get() {
    // Java evaluates these arguments left to right, fragment first. trackerProvider supplies the
    // BelnoroLocationServices and sessionProvider the ResourceProvider, matching the fourth and fifth
    // parameters.
    return provideSearchResultViewModel(fragmentProvider.get(), featureProvider.get(), searchResultProvider.get(), trackerProvider.get(), sessionProvider.get());
  }
}
