/*
 * Builds the splash screen's Dagger component. Builder collects a SplashModule and an
 * AppComponent, and build() creates SplashScreenComponentImpl. Its initialize() wraps ten
 * AppComponent lookups as providers and feeds them into SplashScreenPresenterFactory. The
 * presenter provider is wrapped in DoubleCheck, so getLaunchViewModel() builds one SplashViewModel
 * per component on first call and returns that object afterwards. The other component methods read
 * straight through to AppComponent on each call. Building the component calls no AppComponent
 * method, so a null dependency surfaces only when a getter or the presenter is first used.
 */
package com.belnoro.feature.splashscreen.component;

import android.content.Context;

import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.mobileservices.InstallReferrerStore;
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls;
import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.appconfiguration.ConfigAPI;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.experiments.ExperimentsUpdater;
import com.belnoro.di.AppComponent;
import com.belnoro.feature.splashscreen.SplashViewModel;
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerSplashComponent {
  /**
   * Entry point. The returned Builder needs setAppComponent before build(); setModule may be
   * skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One instance per build() call, so two builds hold two independent presenter caches and can
   * yield two different SplashViewModels.
   */
  private static final class SplashScreenComponentImpl implements SplashComponent {
    private javax.inject.Provider<Context> contextProvider;

    private javax.inject.Provider<PreferenceRepository> storageProvider;

    private javax.inject.Provider<AuthService> authProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<ConfigAPI> configApiProvider;

    private javax.inject.Provider<AppConfiguration> appConfigProvider;

    private javax.inject.Provider<LocalNotificationSeeder> localNotificationProvider;

    private javax.inject.Provider<ExperimentsUpdater> experimentsProvider;

    private javax.inject.Provider<BelnoroLocationServices> trackerProvider;

    private javax.inject.Provider<CrashReportingBridge> navigationProvider;

    /**
     * The interface getters read from this field. The nested providers receive the same reference
     * through initialize()'s parameter.
     */
    private final AppComponent appComponent;

    private final SplashScreenComponentImpl self = this;

    /**
     * Backed by DoubleCheck: the first SplashViewModel created is stored and returned on every
     * later get().
     */
    private javax.inject.Provider<SplashViewModel> presenterProvider;

    @Override
    public DeepLinkUrls getDeepLinkHandler() {
      // Like the other pass-through getters here, this calls AppComponent afresh each time and
      // caches nothing. checkNotNullFromComponent throws NullPointerException when AppComponent
      // returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getDeepLinkRouter());
    }

    @Override
    public SplashViewModel getLaunchViewModel() {
      return presenterProvider.get();
    }

    @Override
    public InstallReferrerStore getAnalytics() {
      return Preconditions.checkNotNullFromComponent(appComponent.getFeatureFlags());
    }

    @Override
    public AppConfiguration getConfigService() {
      // Reads the same getAppConfig() that AppConfigProvider hands to the presenter, so both see
      // whatever AppComponent returns at call time.
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
    }

    @Override
    public KeyValueStore getRemoteConfig() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfigurationLoader());
    }

    /**
     * Every provider field must be assigned before SplashScreenPresenterFactory.create, because
     * create captures the field values at that moment. A provider assigned afterwards would leave
     * the factory holding null and fail on the first presenter request.
     */
    private void initialize(final SplashModule splashModule, final AppComponent appComponentParam) {
      contextProvider = new ContextProvider(appComponentParam);
      storageProvider = new StorageProvider(appComponentParam);
      authProvider = new AuthProvider(appComponentParam);
      gsonProvider = new GsonProvider(appComponentParam);
      configApiProvider = new ConfigApiProvider(appComponentParam);
      appConfigProvider = new AppConfigProvider(appComponentParam);
      localNotificationProvider = new LocalNotificationProvider(appComponentParam);
      experimentsProvider = new ExperimentsProvider(appComponentParam);
      // trackerProvider supplies BelnoroLocationServices and navigationProvider supplies
      // CrashReportingBridge. The presenter factory expects them in that order as its last two
      // arguments.
      trackerProvider = new TrackerProvider(appComponentParam);
      navigationProvider = new NavigationProvider(appComponentParam);
      // DoubleCheck memoises the first result and guards its creation against concurrent callers.
      // Without it, each getLaunchViewModel() would build a new SplashViewModel.
      presenterProvider = DoubleCheck.provider(SplashScreenPresenterFactory.create(splashModule, contextProvider, storageProvider, authProvider, gsonProvider, configApiProvider, appConfigProvider, localNotificationProvider, experimentsProvider, trackerProvider, navigationProvider));
    }

    private SplashScreenComponentImpl(SplashModule splashModuleParam,
        AppComponent appComponentParam) {
      // Assigned before initialize() runs, so the field is set by the time the constructor returns
      // and any getter can be called.
      this.appComponent = appComponentParam;
      initialize(splashModuleParam, appComponentParam);
    }

    /**
     * Each provider class below holds only the AppComponent and re-queries one method on every
     * get(). Nothing is cached, and a null result throws. This one fills the presenter's first
     * argument.
     */
    private static final class ContextProvider implements javax.inject.Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    private static final class StorageProvider implements javax.inject.Provider<PreferenceRepository> {
      private final AppComponent appComponent;

      StorageProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreferenceRepository get() {
        // The PreferenceRepository comes from getPreferenceRepository(). storageProvider passes it on
        // as the presenter's second dependency.
        return Preconditions.checkNotNullFromComponent(appComponent.getPreferenceRepository());
      }
    }

    /**
     * Fills the presenter's third argument from getAuthService().
     */
    private static final class AuthProvider implements javax.inject.Provider<AuthService> {
      private final AppComponent appComponent;

      AuthProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAuthService());
      }
    }

    /**
     * Fills the fourth argument with the Gson returned by getGson().
     */
    private static final class GsonProvider implements javax.inject.Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getGson());
      }
    }

    /**
     * Fills the fifth argument from getConfigApi().
     */
    private static final class ConfigApiProvider implements javax.inject.Provider<ConfigAPI> {
      private final AppComponent appComponent;

      ConfigApiProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ConfigAPI get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getConfigApi());
      }
    }

    /**
     * Fills the sixth argument. It calls the same AppComponent method as getConfigService().
     */
    private static final class AppConfigProvider implements javax.inject.Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
      }
    }

    /**
     * Fills the seventh argument, read from notificationScheduler().
     */
    private static final class LocalNotificationProvider implements javax.inject.Provider<LocalNotificationSeeder> {
      private final AppComponent appComponent;

      LocalNotificationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LocalNotificationSeeder get() {
        return Preconditions.checkNotNullFromComponent(appComponent.notificationScheduler());
      }
    }

    /**
     * Fills the eighth argument from getExperiments().
     */
    private static final class ExperimentsProvider implements javax.inject.Provider<ExperimentsUpdater> {
      private final AppComponent appComponent;

      ExperimentsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ExperimentsUpdater get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getExperiments());
      }
    }

    /**
     * Fills the ninth argument from getLocationService().
     */
    private static final class TrackerProvider implements javax.inject.Provider<BelnoroLocationServices> {
      private final AppComponent appComponent;

      TrackerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BelnoroLocationServices get() {
        return Preconditions.checkNotNullFromComponent(appComponent.getLocationService());
      }
    }

    private static final class NavigationProvider implements javax.inject.Provider<CrashReportingBridge> {
      private final AppComponent appComponent;

      NavigationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashReportingBridge get() {
        // The CrashReportingBridge is read from getCrashReportingUtils().
        return Preconditions.checkNotNullFromComponent(appComponent.getCrashReportingUtils());
      }
    }
  }

  /**
   * Each setter rejects null immediately with NullPointerException and returns the builder for
   * chaining. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setModule(SplashModule module) {
      this.splashModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills in a default SplashModule when none was set, then throws IllegalStateException if
     * setAppComponent was never called. For example, builder().build() fails, while
     * builder().setAppComponent(c).build() succeeds with a new SplashModule. The default is stored
     * back in the builder, so a second build() reuses that same module.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashScreenComponentImpl(splashModule, appComponent);
    }
  }
}
