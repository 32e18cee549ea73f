/*
 * Builds a SearchRouter with its constructor from a FragmentActivity, a Fragment and a
 * ServiceType, each taken from its provider when get() runs. The field fragmentManagerProvider
 * holds an activity provider, and that activity goes straight into the router's first constructor
 * parameter.
 */
package com.belnoro.feature.search.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.network2.ServiceType;

public final class SearchRouterFactory implements dagger.internal.Factory<SearchRouter> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;

  private final javax.inject.Provider<Fragment> fragmentProvider;

  /**
   * sessionProvider supplies the ServiceType, which is passed as the router's third argument.
   */
  private final javax.inject.Provider<ServiceType> sessionProvider;

  public SearchRouterFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
      javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<ServiceType> sessionProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SearchRouterFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
      javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<ServiceType> sessionProvider) {
    return new SearchRouterFactory(fragmentManagerProvider, fragmentProvider, sessionProvider);
  }

  public static SearchRouter newInstance(androidx.fragment.app.FragmentActivity fragmentManager, Fragment fragment,
      ServiceType session) {
    // The parameter order is activity, fragment, ServiceType, and it matches the SearchRouter
    // constructor.
    return new SearchRouter(fragmentManager, fragment, session);
  }

  @Override
  public SearchRouter get() {
    // Each call asks all three providers and creates a new router.
    return newInstance(fragmentManagerProvider.get(), fragmentProvider.get(), sessionProvider.get());
  }
}
