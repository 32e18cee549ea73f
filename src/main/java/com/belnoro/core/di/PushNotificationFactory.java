/*
 * Assembles the analytics user profile from three inputs that get() resolves fresh on each call:
 * the Context, then the PushNotificationTracker, then the BelnoroLocationServices, in the order
 * provideClevertap takes them. The static providePushNotification does the same with values the
 * caller already holds. Nothing is cached, so each get() asks the module again.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.pushnotification.PushNotificationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AnalyticsUserProfile through AnalyticsModule.provideClevertap, which takes a Context, a
 * PushNotificationTracker and BelnoroLocationServices.
 */
public final class PushNotificationFactory implements Factory<AnalyticsUserProfile> {
   private final AnalyticsModule module;
   private final Provider<Context> contextProvider;
   /**
    * handlerProvider holds the PushNotificationTracker and preferencesProvider holds the
    * BelnoroLocationServices, whatever the field names suggest.
    */
   private final Provider<PushNotificationTracker> handlerProvider;
   private final Provider<BelnoroLocationServices> preferencesProvider;

   public PushNotificationFactory(AnalyticsModule module, Provider<Context> contextProvider, Provider<PushNotificationTracker> handlerProvider, Provider<BelnoroLocationServices> preferencesProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.handlerProvider = handlerProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public static PushNotificationFactory create(AnalyticsModule module, Provider<Context> contextProvider, Provider<PushNotificationTracker> handlerProvider, Provider<BelnoroLocationServices> preferencesProvider) {
      return new PushNotificationFactory(module, contextProvider, handlerProvider, preferencesProvider);
   }

   public static AnalyticsUserProfile providePushNotification(AnalyticsModule module, Context context, PushNotificationTracker handler, BelnoroLocationServices preferences) {
      // The three parameter types are distinct, so a swapped argument fails to compile. The
      // remaining check catches a null profile and throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.provideClevertap(context, handler, preferences));
   }

   @Override
   public AnalyticsUserProfile get() {
      // If the Context provider throws, the tracker and location providers are never resolved,
      // because Java evaluates arguments left to right.
      return providePushNotification(this.module, this.contextProvider.get(), this.handlerProvider.get(), this.preferencesProvider.get());
   }
}
