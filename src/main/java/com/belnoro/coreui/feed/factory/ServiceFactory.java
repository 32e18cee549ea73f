package com.belnoro.coreui.feed.factory;

import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.removedfeed.RemovedFeedService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feed.NewsFeedPresenter;
import com.google.firebase.crashlytics.g_2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces a NewsFeedPresenter through the held module on every get(). The module instance is
 * shared by all calls, while the other dependencies are resolved fresh each time.
 */
public final class ServiceFactory implements Factory<NewsFeedPresenter> {
  private final NewsFeedModule module;

  private final Provider<BadgeListener> apiClientProvider;

  private final Provider<LocalNotificationService> configProvider;

  private final Provider<RemovedFeedService> preferencesProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<g_2> crashlyticsProvider;

  public ServiceFactory(NewsFeedModule module, Provider<BadgeListener> apiClientProvider,
      Provider<LocalNotificationService> configProvider,
      Provider<RemovedFeedService> preferencesProvider, Provider<UserRepository> userServiceProvider,
      Provider<g_2> crashlyticsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static ServiceFactory create(NewsFeedModule module,
      Provider<BadgeListener> apiClientProvider, Provider<LocalNotificationService> configProvider,
      Provider<RemovedFeedService> preferencesProvider, Provider<UserRepository> userServiceProvider,
      Provider<g_2> crashlyticsProvider) {
    return new ServiceFactory(module, apiClientProvider, configProvider, preferencesProvider, userServiceProvider, crashlyticsProvider);
  }

  /**
   * Construction is delegated to module.providePresenter, so any setup rules live in the module.
   * Its result is passed through e.c.g_2.f before being returned.
   */
  public static NewsFeedPresenter newInstance(NewsFeedModule module, BadgeListener apiClient,
      LocalNotificationService config, RemovedFeedService preferences, UserRepository userService,
      g_2 crashlytics) {
    return e.c.g_2.f(module.providePresenter(apiClient, config, preferences, userService, crashlytics));
  }

  @Override
  public NewsFeedPresenter get() {
    // The five providers are read in parameter order. The same module is passed each time.
    return newInstance(module, apiClientProvider.get(), configProvider.get(), preferencesProvider.get(), userServiceProvider.get(), crashlyticsProvider.get());
  }
}
