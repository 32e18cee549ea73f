package com.belnoro.feature.search.screen;

import androidx.fragment.app.Fragment;

import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.analytics2.BookingEventLogger;

/**
 * Builds a new SearchSuggestionNavigatorImpl on every get(), from a fragment manager, the
 * fragment, a ServiceType and a BookingEventLogger.
 */
public final class SearchPageFactory implements e.c.d_2<SearchSuggestionNavigatorImpl> {
  private final g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider;

  private final g.a.a_2<Fragment> fragmentProvider;

  private final g.a.a_2<ServiceType> sessionProvider;

  /**
   * Despite its name, this supplies the BookingEventLogger passed as the navigator's last
   * argument.
   */
  private final g.a.a_2<BookingEventLogger> settingsProvider;

  public SearchPageFactory(g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
      g.a.a_2<Fragment> fragmentProvider, g.a.a_2<ServiceType> sessionProvider,
      g.a.a_2<BookingEventLogger> settingsProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SearchPageFactory create(g.a.a_2<androidx.fragment.app.m> fragmentManagerProvider,
      g.a.a_2<Fragment> fragmentProvider, g.a.a_2<ServiceType> sessionProvider,
      g.a.a_2<BookingEventLogger> settingsProvider) {
    return new SearchPageFactory(fragmentManagerProvider, fragmentProvider, sessionProvider, settingsProvider);
  }

  public static SearchSuggestionNavigatorImpl newInstance(androidx.fragment.app.m fragmentManager,
      Fragment fragment, ServiceType session, BookingEventLogger bookingEventLogger) {
    return new SearchSuggestionNavigatorImpl(fragmentManager, fragment, session, bookingEventLogger);
  }

  @Override
  public SearchSuggestionNavigatorImpl get() {
    return newInstance(fragmentManagerProvider.get(), fragmentProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
