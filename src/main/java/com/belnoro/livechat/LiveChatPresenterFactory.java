package com.belnoro.livechat;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.user.UserRepository;

import e.c.d_2;

import g.a.a_2;

public final class LiveChatPresenterFactory implements d_2<ZohoLiveChatService> {
  private final a_2<AnalyticsEventSink> repositoryProvider;

  private final a_2<FeatureToggleSource> appConfigProvider;

  private final a_2<UserRepository> userServiceProvider;

  private final a_2<AppConfiguration> configProvider;

  public LiveChatPresenterFactory(a_2<AnalyticsEventSink> repositoryProvider,
      a_2<FeatureToggleSource> appConfigProvider,
      a_2<UserRepository> userServiceProvider, a_2<AppConfiguration> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.userServiceProvider = userServiceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ZohoLiveChatService get() {
    // Providers are resolved in constructor order: analytics sink, feature toggles, user
    // repository, app configuration. Field names do not match their types, so go by the generic
    // types when rewiring.
    return newInstance(repositoryProvider.get(), appConfigProvider.get(), userServiceProvider.get(), configProvider.get());
  }

  public static LiveChatPresenterFactory create(a_2<AnalyticsEventSink> repositoryProvider,
      a_2<FeatureToggleSource> appConfigProvider,
      a_2<UserRepository> userServiceProvider, a_2<AppConfiguration> configProvider) {
    return new LiveChatPresenterFactory(repositoryProvider, appConfigProvider, userServiceProvider, configProvider);
  }

  /**
   * Each call builds a new ZohoLiveChatService; no instance is shared between calls.
   */
  public static ZohoLiveChatService newInstance(AnalyticsEventSink analyticsTracking,
      FeatureToggleSource remoteConfigService, UserRepository userService,
      AppConfiguration appConfiguration) {
    return new ZohoLiveChatService(analyticsTracking, remoteConfigService, userService, appConfiguration);
  }
}
