package com.belnoro.feature.search.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.network2.ServiceType;

/**
 * Every get() constructs a new SearchRouter from the current values of its three sources.
 */
public final class SearchRouterFactory implements e.c.d_2<SearchRouter> {
  private final g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider;

  private final g.a.a_2<Fragment> fragmentProvider;

  private final g.a.a_2<ServiceType> sessionProvider;

  public SearchRouterFactory(g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
      g.a.a_2<Fragment> fragmentProvider, g.a.a_2<ServiceType> sessionProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SearchRouterFactory create(g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
      g.a.a_2<Fragment> fragmentProvider, g.a.a_2<ServiceType> sessionProvider) {
    return new SearchRouterFactory(fragmentManagerProvider, fragmentProvider, sessionProvider);
  }

  public static SearchRouter newInstance(androidx.fragment.app.m fragmentManager, Fragment fragment,
      ServiceType session) {
    // The router takes the fragment manager and the fragment as separate arguments, plus the
    // ServiceType that sessionProvider supplies.
    return new SearchRouter(fragmentManager, fragment, session);
  }

  @Override
  public SearchRouter get() {
    return newInstance(fragmentManagerProvider.get(), fragmentProvider.get(), sessionProvider.get());
  }
}
