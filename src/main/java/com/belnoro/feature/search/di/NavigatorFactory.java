/*
 * Supplies a SearchBinding4 to Dagger by passing the provided Fragment to
 * SearchFragmentHelpers.getBinding.
 */
package com.belnoro.feature.search.di;

import androidx.fragment.app.Fragment;

public final class NavigatorFactory implements dagger.internal.Factory<com.belnoro.binding.SearchBinding4> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public NavigatorFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static NavigatorFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new NavigatorFactory(fragmentProvider);
  }

  public static com.belnoro.binding.SearchBinding4 provideNavigator(Fragment fragment) {
    // A null from getBinding ends in a NullPointerException here and is never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchFragmentHelpers.getBinding(fragment));
  }

  @Override
  public com.belnoro.binding.SearchBinding4 get() {
    // Each call fetches the fragment again and calls getBinding again, and keeps no result.
    return provideNavigator(fragmentProvider.get());
  }
}
