/*
 * Supplies the SearchBarViewModel for injection from the Fragment alone, by way of
 * SearchResultMapModule.createActivityViewModel.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.feature.searchresult.SearchBarViewModel;

@SuppressWarnings("All")
public final  class SearchResultScreenFactory implements dagger.internal.Factory<SearchBarViewModel> {
  private final javax.inject.Provider<Fragment> fragment;

  public SearchResultScreenFactory(javax.inject.Provider<Fragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public SearchBarViewModel get() {
    return newSearchBarViewModel(fragment.get());
  }

  public static SearchResultScreenFactory create(javax.inject.Provider<Fragment> fragment) {
    return new SearchResultScreenFactory(fragment);
  }

  public static SearchBarViewModel newSearchBarViewModel(Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive a null view model.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createActivityViewModel(fragment));
  }
}
