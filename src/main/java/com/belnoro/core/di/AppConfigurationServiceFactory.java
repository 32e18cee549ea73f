/*
 * Each get() resolves three providers and hands the values to the static
 * provideAppConfigurationService, which callers holding the values can use directly. The providers
 * are resolved on every call and nothing is kept here, so whether instances are shared depends on
 * how those providers are scoped.
 */
package com.belnoro.core.di;

import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.service.appconfiguration.AppConfigAnalytics;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppConfigAnalytics through AnalyticsModule.provideAppConfiguration, from an
 * AppConfiguration, an AnalyticsUserProfile and a FirebaseAnalytics.
 */
public final class AppConfigurationServiceFactory implements Factory<AppConfigAnalytics> {
   private final AnalyticsModule module;
   private final Provider<AppConfiguration> configProvider;
   /**
    * notificationProvider yields the AnalyticsUserProfile, the second argument that
    * provideAppConfiguration takes.
    */
   private final Provider<AnalyticsUserProfile> notificationProvider;
   private final Provider<FirebaseAnalytics> analyticsProvider;

   public AppConfigurationServiceFactory(AnalyticsModule module, Provider<AppConfiguration> configProvider, Provider<AnalyticsUserProfile> notificationProvider, Provider<FirebaseAnalytics> analyticsProvider) {
      this.module = module;
      this.configProvider = configProvider;
      this.notificationProvider = notificationProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static AppConfigurationServiceFactory create(AnalyticsModule module, Provider<AppConfiguration> configProvider, Provider<AnalyticsUserProfile> notificationProvider, Provider<FirebaseAnalytics> analyticsProvider) {
      return new AppConfigurationServiceFactory(module, configProvider, notificationProvider, analyticsProvider);
   }

   public static AppConfigAnalytics provideAppConfigurationService(AnalyticsModule module, AppConfiguration config, AnalyticsUserProfile notification, FirebaseAnalytics analytics) {
      // A null result from the module throws NullPointerException instead of being returned.
      return Preconditions.checkNotNullFromProvides(module.provideAppConfiguration(config, notification, analytics));
   }

   @Override
   public AppConfigAnalytics get() {
      // Java evaluates arguments left to right, so config is resolved before the profile and the
      // profile before FirebaseAnalytics; if an earlier provider throws, the later ones are never
      // asked.
      return provideAppConfigurationService(this.module, this.configProvider.get(), this.notificationProvider.get(), this.analyticsProvider.get());
   }
}
