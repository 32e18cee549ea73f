/*
 * Turns a SplashModule plus ten dependency providers into a SplashViewModel. get() reads every
 * provider in field order and passes the values through providePresenter to
 * SplashModule.createViewModel. The factory keeps no result of its own; DaggerSplashComponent
 * wraps it in DoubleCheck to get one view model per component. The constructor and create() only
 * store references, so no provider is queried until get() runs.
 */
package com.belnoro.feature.splashscreen.component;

import android.content.Context;

import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.experiments.ExperimentsUpdater;
import com.belnoro.feature.splashscreen.SplashViewModel;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class SplashScreenPresenterFactory implements dagger.internal.Factory<SplashViewModel> {
  /**
   * The module whose createViewModel does the actual construction. In DaggerSplashComponent, it is
   * the SplashModule the builder was given or created by default.
   */
  private final SplashModule componentImpl;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PreferenceRepository> storageProvider;

  private final javax.inject.Provider<AuthService> authProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<ConfigAPI> configApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigProvider;

  private final javax.inject.Provider<LocalNotificationSeeder> localNotificationProvider;

  private final javax.inject.Provider<ExperimentsUpdater> experimentsProvider;

  private final javax.inject.Provider<BelnoroLocationServices> trackerProvider;

  private final javax.inject.Provider<CrashReportingBridge> navigationProvider;

  /**
   * Stores all eleven arguments unchanged, without null checks. A null provider fails only when
   * get() calls it.
   */
  public SplashScreenPresenterFactory(SplashModule componentImpl,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferenceRepository> storageProvider,
      javax.inject.Provider<AuthService> authProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ConfigAPI> configApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<LocalNotificationSeeder> localNotificationProvider,
      javax.inject.Provider<ExperimentsUpdater> experimentsProvider,
      javax.inject.Provider<BelnoroLocationServices> trackerProvider,
      javax.inject.Provider<CrashReportingBridge> navigationProvider) {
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

  /**
   * Called from DaggerSplashComponent.initialize(); behaves exactly like the constructor.
   */
  public static SplashScreenPresenterFactory create(SplashModule componentImpl,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PreferenceRepository> storageProvider,
      javax.inject.Provider<AuthService> authProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ConfigAPI> configApiProvider, javax.inject.Provider<AppConfiguration> appConfigProvider,
      javax.inject.Provider<LocalNotificationSeeder> localNotificationProvider,
      javax.inject.Provider<ExperimentsUpdater> experimentsProvider,
      javax.inject.Provider<BelnoroLocationServices> trackerProvider,
      javax.inject.Provider<CrashReportingBridge> navigationProvider) {
    return new SplashScreenPresenterFactory(componentImpl, contextProvider, storageProvider, authProvider, gsonProvider, configApiProvider, appConfigProvider, localNotificationProvider, experimentsProvider, trackerProvider, navigationProvider);
  }

  /**
   * This parameter order is the contract with get() and with DaggerSplashComponent.initialize().
   * The last two positions carry BelnoroLocationServices and CrashReportingBridge.
   */
  public static SplashViewModel providePresenter(SplashModule componentImpl, Context context,
      PreferenceRepository storage, AuthService authService, Gson gson, ConfigAPI configService,
      AppConfiguration appConfig, LocalNotificationSeeder localNotificationSeeder,
      ExperimentsUpdater experiments, BelnoroLocationServices geoLocationManager,
      CrashReportingBridge navigationManager) {
    // A null from createViewModel raises NullPointerException here, so the DoubleCheck wrapper in
    // DaggerSplashComponent never stores a null SplashViewModel. Being static, this can also be
    // called with ready values, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(componentImpl.createViewModel(context, storage, authService, gson, configService, appConfig, localNotificationSeeder, experiments, geoLocationManager, navigationManager));
  }

  @Override
  public SplashViewModel get() {
    // Providers are called left to right in this order. If an earlier AppComponent lookup returns
    // null, for example getPreferenceRepository() for the second argument, it throws before the
    // later providers are touched.
    return providePresenter(componentImpl, contextProvider.get(), storageProvider.get(), authProvider.get(), gsonProvider.get(), configApiProvider.get(), appConfigProvider.get(), localNotificationProvider.get(), experimentsProvider.get(), trackerProvider.get(), navigationProvider.get());
  }
}
