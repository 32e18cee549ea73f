package com.belnoro.feature.search.screen;

import androidx.fragment.app.Fragment;

import com.belnoro.binding.SearchResultsBinding;

public final class ScreenNavigatorFactory implements dagger.internal.Factory<SearchResultsBinding> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ScreenNavigatorFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ScreenNavigatorFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ScreenNavigatorFactory(fragmentProvider);
  }

  /**
   * The SearchResultsBinding comes from SearchSuggestionFactoryKt.inflateBinding, which runs again
   * each time get() is called.
   */
  public static SearchResultsBinding provideNavigator(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchSuggestionFactory.inflateBinding(fragment));
  }

  @Override
  public SearchResultsBinding get() {
    return provideNavigator(fragmentProvider.get());
  }
}
