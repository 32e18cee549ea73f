package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.feature.searchresult.SearchBarViewModel;

@SuppressWarnings("All")
public final  class SearchResultScreenFactory implements e.c.d_2<SearchBarViewModel> {
  private final javax.inject.Provider<Fragment> fragment;

  public SearchResultScreenFactory(javax.inject.Provider<Fragment> fragment) {
    this.fragment = fragment;
  }

  @Override
  public SearchBarViewModel get() {
    // The fragment is fetched anew on every call.
    return newSearchBarViewModel(fragment.get());
  }

  public static SearchResultScreenFactory create(javax.inject.Provider<Fragment> fragment) {
    return new SearchResultScreenFactory(fragment);
  }

  public static SearchBarViewModel newSearchBarViewModel(Fragment fragment) {
    return e.c.g_2.f(SearchResultMapModule.createActivityViewModel(fragment));
  }
}
