/*
 * Supplies NewsFeedPresenter instances to a Dagger graph by passing a feed module and five
 * provider-backed dependencies to the module's factory method. create() and the constructor only
 * store the module and the providers, so nothing is built until get() runs. get() pulls one value
 * from each provider and routes them through the static newInstance. Callers that already hold the
 * dependencies can call newInstance directly.
 */
package com.belnoro.coreui.feed.factory;

import com.belnoro.core.badge.BadgeListener;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.removedfeed.RemovedFeedService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.coreui.feed.NewsFeedPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<NewsFeedPresenter> {
  /**
   * The same module instance is passed on every get(), while the other five arguments are fetched
   * fresh from their providers.
   */
  private final FeedProviderFactory module;

  private final Provider<BadgeListener> apiClientProvider;

  private final Provider<LocalNotificationService> configProvider;

  private final Provider<RemovedFeedService> preferencesProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public ServiceFactory(FeedProviderFactory module, Provider<BadgeListener> apiClientProvider,
      Provider<LocalNotificationService> configProvider,
      Provider<RemovedFeedService> preferencesProvider, Provider<UserRepository> userServiceProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
    this.userServiceProvider = userServiceProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static ServiceFactory create(FeedProviderFactory module,
      Provider<BadgeListener> apiClientProvider, Provider<LocalNotificationService> configProvider,
      Provider<RemovedFeedService> preferencesProvider, Provider<UserRepository> userServiceProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ServiceFactory(module, apiClientProvider, configProvider, preferencesProvider, userServiceProvider, crashlyticsProvider);
  }

  /**
   * Construction is delegated to module.providePresenter, so any setup rules live in the module.
   * Its result is passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static NewsFeedPresenter newInstance(FeedProviderFactory module, BadgeListener apiClient,
      LocalNotificationService config, RemovedFeedService preferences, UserRepository userService,
      FirebaseCrashlytics crashlytics) {
    // Calls module.createFeedController with the five dependencies in parameter order. If it
    // returns null, checkNotNullFromProvides throws a NullPointerException rather than handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(module.createFeedController(apiClient, config, preferences, userService, crashlytics));
  }

  @Override
  public NewsFeedPresenter get() {
    // Every call asks each provider again, reading them left to right. Whether successive
    // presenters share a dependency depends only on what each provider returns.
    return newInstance(module, apiClientProvider.get(), configProvider.get(), preferencesProvider.get(), userServiceProvider.get(), crashlyticsProvider.get());
  }
}
