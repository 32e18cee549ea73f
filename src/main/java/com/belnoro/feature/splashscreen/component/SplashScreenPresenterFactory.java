package com.belnoro.feature.splashscreen.component;

import android.content.Context;

import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.location.AppLocationServices;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.experiments.ExperimentsUpdater;
import com.belnoro.feature.splashscreen.SplashViewModel;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;
import com.google.gson.Gson;

import e.c.g_2;

/**
 * Builds the SplashViewModel through SplashModule.createViewModel. The module is held directly, so
 * every get() uses the same module instance, while the ten other dependencies are fetched again.
 */
public final class SplashScreenPresenterFactory implements e.c.d_2<SplashViewModel> {
  private final SplashModule componentImpl;

  private final g.a.a_2<Context> contextProvider;

  private final g.a.a_2<PreferenceRepository> storageProvider;

  private final g.a.a_2<AuthService> authProvider;

  private final g.a.a_2<Gson> gsonProvider;

  private final g.a.a_2<ConfigAPI> configApiProvider;

  private final g.a.a_2<AppConfiguration> appConfigProvider;

  private final g.a.a_2<LocalNotificationSeeder> localNotificationProvider;

  private final g.a.a_2<ExperimentsUpdater> experimentsProvider;

  private final g.a.a_2<AppLocationServices> trackerProvider;

  private final g.a.a_2<CrashReportingBridge> navigationProvider;

  public SplashScreenPresenterFactory(SplashModule componentImpl,
      g.a.a_2<Context> contextProvider,
      g.a.a_2<PreferenceRepository> storageProvider,
      g.a.a_2<AuthService> authProvider, g.a.a_2<Gson> gsonProvider,
      g.a.a_2<ConfigAPI> configApiProvider,
      g.a.a_2<AppConfiguration> appConfigProvider,
      g.a.a_2<LocalNotificationSeeder> localNotificationProvider,
      g.a.a_2<ExperimentsUpdater> experimentsProvider,
      g.a.a_2<AppLocationServices> trackerProvider,
      g.a.a_2<CrashReportingBridge> navigationProvider) {
    this.componentImpl = componentImpl;
    this.contextProvider = contextProvider;
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
    this.gsonProvider = gsonProvider;
    this.configApiProvider = configApiProvider;
    this.appConfigProvider = appConfigProvider;
    this.localNotificationProvider = localNotificationProvider;
    this.experimentsProvider = experimentsProvider;
    this.trackerProvider = trackerProvider;
    this.navigationProvider = navigationProvider;
  }

  public static SplashScreenPresenterFactory create(SplashModule componentImpl,
      g.a.a_2<Context> contextProvider, g.a.a_2<PreferenceRepository> storageProvider,
      g.a.a_2<AuthService> authProvider, g.a.a_2<Gson> gsonProvider,
      g.a.a_2<ConfigAPI> configApiProvider, g.a.a_2<AppConfiguration> appConfigProvider,
      g.a.a_2<LocalNotificationSeeder> localNotificationProvider,
      g.a.a_2<ExperimentsUpdater> experimentsProvider,
      g.a.a_2<AppLocationServices> trackerProvider,
      g.a.a_2<CrashReportingBridge> navigationProvider) {
    return new SplashScreenPresenterFactory(componentImpl, contextProvider, storageProvider, authProvider, gsonProvider, configApiProvider, appConfigProvider, localNotificationProvider, experimentsProvider, trackerProvider, navigationProvider);
  }

  /**
   * This parameter order is the contract with get() and with SplashScreenComponents.initialize().
   * The last two positions carry AppLocationServices and CrashReportingBridge.
   */
  public static SplashViewModel providePresenter(SplashModule componentImpl, Context context,
      PreferenceRepository storage, AuthService authService, Gson gson, ConfigAPI configService,
      AppConfiguration appConfig, LocalNotificationSeeder localNotificationSeeder,
      ExperimentsUpdater experiments, AppLocationServices geoLocationManager,
      CrashReportingBridge navigationManager) {
    return g_2.f(componentImpl.createViewModel(context, storage, authService, gson, configService, appConfig, localNotificationSeeder, experiments, geoLocationManager, navigationManager));
  }

  @Override
  public SplashViewModel get() {
    // Each provider's get() runs left to right on every call, contextProvider first and
    // navigationProvider last.
    return providePresenter(componentImpl, contextProvider.get(), storageProvider.get(), authProvider.get(), gsonProvider.get(), configApiProvider.get(), appConfigProvider.get(), localNotificationProvider.get(), experimentsProvider.get(), trackerProvider.get(), navigationProvider.get());
  }
}
