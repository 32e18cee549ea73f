package com.belnoro.coreui.feature.menu.settings;

import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;

import e.c.d_2;

import g.a.a_2;

/**
 * Despite the presenter name, this produces SettingsRepositoryImpl with new, so every get() makes
 * a fresh instance.
 */
public final class SettingsPresenterFactory implements d_2<SettingsRepositoryImpl> {
  private final a_2<AppConfiguration> appConfigurationProvider;

  private final a_2<AuthService> authServiceProvider;

  private final a_2<AnalyticsUserProfile> analyticsUserProfileProvider;

  public SettingsPresenterFactory(a_2<AppConfiguration> appConfigurationProvider,
      a_2<AuthService> authServiceProvider,
      a_2<AnalyticsUserProfile> analyticsUserProfileProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsUserProfileProvider = analyticsUserProfileProvider;
  }

  public static SettingsPresenterFactory create(
      a_2<AppConfiguration> appConfigurationProvider,
      a_2<AuthService> authServiceProvider,
      a_2<AnalyticsUserProfile> analyticsUserProfileProvider) {
    return new SettingsPresenterFactory(appConfigurationProvider, authServiceProvider, analyticsUserProfileProvider);
  }

  public static SettingsRepositoryImpl newInstance(AppConfiguration appConfig, AuthService authService,
      AnalyticsUserProfile analyticsUserProfile) {
    return new SettingsRepositoryImpl(appConfig, authService, analyticsUserProfile);
  }

  @Override
  public SettingsRepositoryImpl get() {
    // The argument order must match the SettingsRepositoryImpl constructor. All three types
    // differ, so a swap fails to compile.
    return newInstance(appConfigurationProvider.get(), authServiceProvider.get(), analyticsUserProfileProvider.get());
  }
}
