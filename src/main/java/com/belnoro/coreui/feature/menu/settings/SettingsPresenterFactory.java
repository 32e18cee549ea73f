/*
 * Creates a SettingsRepositoryImpl from the app configuration, the auth service and the analytics
 * user profile. The three providers stay unread until get, which reads them in that order and
 * passes the values straight to the constructor through newInstance. Each get makes a new
 * repository, so a single shared instance needs a caching provider around this factory.
 */
package com.belnoro.coreui.feature.menu.settings;

import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsRepositoryImpl> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<AnalyticsUserProfile> analyticsUserProfileProvider;

  public SettingsPresenterFactory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsUserProfile> analyticsUserProfileProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.authServiceProvider = authServiceProvider;
    this.analyticsUserProfileProvider = analyticsUserProfileProvider;
  }

  public static SettingsPresenterFactory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthService> authServiceProvider,
      Provider<AnalyticsUserProfile> analyticsUserProfileProvider) {
    return new SettingsPresenterFactory(appConfigurationProvider, authServiceProvider, analyticsUserProfileProvider);
  }

  /**
   * Parameter order must match the constructor's: configuration, then auth service, then analytics
   * profile. All three are passed on without null checks.
   */
  public static SettingsRepositoryImpl newInstance(AppConfiguration appConfig, AuthService authService,
      AnalyticsUserProfile analyticsUserProfile) {
    return new SettingsRepositoryImpl(appConfig, authService, analyticsUserProfile);
  }

  @Override
  public SettingsRepositoryImpl get() {
    return newInstance(appConfigurationProvider.get(), authServiceProvider.get(), analyticsUserProfileProvider.get());
  }
}
