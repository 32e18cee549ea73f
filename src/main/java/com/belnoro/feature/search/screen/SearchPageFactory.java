/*
 * Builds a SearchSuggestionNavigatorImpl with its constructor from four providers: a
 * FragmentActivity, the Fragment, a ServiceType and a BookingEventLogger. It matches
 * SearchRouterFactory's inputs and adds the logger as a fourth argument. get() resolves all four
 * and calls newInstance, which has no null check because a constructor cannot return null.
 */
package com.belnoro.feature.search.screen;

import androidx.fragment.app.Fragment;

import com.belnoro.core.network2.ServiceType;
import com.belnoro.core.analytics2.BookingEventLogger;

public final class SearchPageFactory implements dagger.internal.Factory<SearchSuggestionNavigatorImpl> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider;

  private final javax.inject.Provider<Fragment> fragmentProvider;

  private final javax.inject.Provider<ServiceType> sessionProvider;

  /**
   * settingsProvider supplies the BookingEventLogger, which is passed last to the constructor.
   */
  private final javax.inject.Provider<BookingEventLogger> settingsProvider;

  public SearchPageFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
      javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<ServiceType> sessionProvider,
      javax.inject.Provider<BookingEventLogger> settingsProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SearchPageFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> fragmentManagerProvider,
      javax.inject.Provider<Fragment> fragmentProvider, javax.inject.Provider<ServiceType> sessionProvider,
      javax.inject.Provider<BookingEventLogger> settingsProvider) {
    return new SearchPageFactory(fragmentManagerProvider, fragmentProvider, sessionProvider, settingsProvider);
  }

  public static SearchSuggestionNavigatorImpl newInstance(androidx.fragment.app.FragmentActivity fragmentManager,
      Fragment fragment, ServiceType session, BookingEventLogger bookingEventLogger) {
    // The order is activity, fragment, ServiceType, logger, and it must match the
    // SearchSuggestionNavigatorImpl constructor.
    return new SearchSuggestionNavigatorImpl(fragmentManager, fragment, session, bookingEventLogger);
  }

  @Override
  public SearchSuggestionNavigatorImpl get() {
    // The providers are asked left to right, once each per call, and each call creates a separate
    // navigator.
    return newInstance(fragmentManagerProvider.get(), fragmentProvider.get(), sessionProvider.get(), settingsProvider.get());
  }
}
