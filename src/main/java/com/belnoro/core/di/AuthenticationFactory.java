/*
 * Assembles an OkHttpClient through CoreNetworkModule.provideOkHttpClient from six inputs: a
 * Context, TokensService, AppConfiguration, CrashReportingBridge, PushNotificationTracker and
 * FirebaseAnalytics. The constructor only stores the module and the six providers, so nothing is
 * resolved until get(). get() pulls all six in that fixed order and passes them to the static
 * provideAuthentication. No client is kept here, so two get() calls make two calls to the module
 * unless scoping elsewhere adds reuse.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.analytics.CrashReportingBridge;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.core.service.authentication.TokensService;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticationFactory implements Factory<OkHttpClient> {
   private final CoreNetworkModule module;
   private final Provider<Context> contextProvider;
   private final Provider<TokensService> authProvider;
   private final Provider<AppConfiguration> configProvider;
   /**
    * userProvider yields the CrashReportingBridge and handlerProvider yields the
    * PushNotificationTracker; the static method names these parameters crashReporting and handler.
    */
   private final Provider<CrashReportingBridge> userProvider;
   private final Provider<PushNotificationTracker> handlerProvider;
   private final Provider<FirebaseAnalytics> analyticsProvider;

   public AuthenticationFactory(CoreNetworkModule module, Provider<Context> contextProvider, Provider<TokensService> authProvider, Provider<AppConfiguration> configProvider, Provider<CrashReportingBridge> userProvider, Provider<PushNotificationTracker> handlerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.authProvider = authProvider;
      this.configProvider = configProvider;
      this.userProvider = userProvider;
      this.handlerProvider = handlerProvider;
      this.analyticsProvider = analyticsProvider;
   }

   public static AuthenticationFactory create(CoreNetworkModule module, Provider<Context> contextProvider, Provider<TokensService> authProvider, Provider<AppConfiguration> configProvider, Provider<CrashReportingBridge> userProvider, Provider<PushNotificationTracker> handlerProvider, Provider<FirebaseAnalytics> analyticsProvider) {
      return new AuthenticationFactory(module, contextProvider, authProvider, configProvider, userProvider, handlerProvider, analyticsProvider);
   }

   public static OkHttpClient provideAuthentication(CoreNetworkModule module, Context context, TokensService tokensService, AppConfiguration appConfiguration, CrashReportingBridge crashReporting, PushNotificationTracker handler, FirebaseAnalytics analytics) {
      // The six parameter types are all distinct, so swapping two arguments fails to compile. A
      // null client from the module throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, tokensService, appConfiguration, crashReporting, handler, analytics));
   }

   @Override
   public OkHttpClient get() {
      // Arguments resolve left to right; a provider that throws stops the resolution of every
      // provider after it.
      return provideAuthentication(this.module, this.contextProvider.get(), this.authProvider.get(), this.configProvider.get(), this.userProvider.get(), this.handlerProvider.get(), this.analyticsProvider.get());
   }
}
