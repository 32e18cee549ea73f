/*
 * Dagger factory that builds the live-chat service from four dependencies: an analytics event
 * sink, a feature-toggle source, the user repository and the app configuration. The constructor
 * only stores the providers. get() resolves all four when called and passes them in that order to
 * newInstance, which calls the service constructor, so each get() yields a fresh service instance.
 * create wraps the providers, and newInstance builds from objects the caller already has.
 */
package com.belnoro.livechat;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveChatPresenterFactory implements Factory<ZohoLiveChatService> {
  private final Provider<AnalyticsEventSink> repositoryProvider;

  private final Provider<FeatureToggleSource> appConfigProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<AppConfiguration> configProvider;

  public LiveChatPresenterFactory(Provider<AnalyticsEventSink> repositoryProvider,
      Provider<FeatureToggleSource> appConfigProvider,
      Provider<UserRepository> userServiceProvider, Provider<AppConfiguration> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.userServiceProvider = userServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ZohoLiveChatService get() {
    // Match providers to parameters by type. repositoryProvider supplies the AnalyticsEventSink,
    // appConfigProvider the FeatureToggleSource, userServiceProvider the UserRepository and
    // configProvider the AppConfiguration.
    return newInstance(repositoryProvider.get(), appConfigProvider.get(), userServiceProvider.get(), configProvider.get());
  }

  public static LiveChatPresenterFactory create(Provider<AnalyticsEventSink> repositoryProvider,
      Provider<FeatureToggleSource> appConfigProvider,
      Provider<UserRepository> userServiceProvider, Provider<AppConfiguration> configProvider) {
    return new LiveChatPresenterFactory(repositoryProvider, appConfigProvider, userServiceProvider, configProvider);
  }

  public static ZohoLiveChatService newInstance(AnalyticsEventSink analyticsTracking,
      FeatureToggleSource remoteConfigService, UserRepository userService,
      AppConfiguration appConfiguration) {
    return new ZohoLiveChatService(analyticsTracking, remoteConfigService, userService, appConfiguration);
  }
}
