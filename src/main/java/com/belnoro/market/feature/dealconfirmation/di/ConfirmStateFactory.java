/*
 * Supplies the DealConfirmationTracker by gathering four analytics objects, an AnalyticsTracker2,
 * an AnalyticsEventSink, an AnalyticsTracker and an AnalyticsUserProfile, and passing them to
 * DealConfirmationModule.createTracker. Each get call resolves all four providers in that order
 * and calls the module again. The result is the type ConfirmScreenFactory receives through
 * viewModelProvider.
 */
package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmStateFactory implements Factory<DealConfirmationTracker> {
  private final DealConfirmationModule module;

  private final Provider<AnalyticsTracker2> coreProvider;

  /**
   * Yields the AnalyticsEventSink, the second argument to createTracker.
   */
  private final Provider<AnalyticsEventSink> configProvider;

  /**
   * Yields an AnalyticsTracker, a different type from the AnalyticsTracker2 in coreProvider;
   * createTracker receives both.
   */
  private final Provider<AnalyticsTracker> sessionProvider;

  /**
   * Yields the AnalyticsUserProfile, the last argument to createTracker.
   */
  private final Provider<AnalyticsUserProfile> analyticsProvider;

  public ConfirmStateFactory(DealConfirmationModule module,
      Provider<AnalyticsTracker2> coreProvider, Provider<AnalyticsEventSink> configProvider,
      Provider<AnalyticsTracker> sessionProvider,
      Provider<AnalyticsUserProfile> analyticsProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DealConfirmationTracker get() {
    return proxyProvideState(module, coreProvider.get(), configProvider.get(), sessionProvider.get(), analyticsProvider.get());
  }

  public static ConfirmStateFactory create(DealConfirmationModule module,
      Provider<AnalyticsTracker2> coreProvider, Provider<AnalyticsEventSink> configProvider,
      Provider<AnalyticsTracker> sessionProvider,
      Provider<AnalyticsUserProfile> analyticsProvider) {
    return new ConfirmStateFactory(module, coreProvider, configProvider, sessionProvider, analyticsProvider);
  }

  public static DealConfirmationTracker proxyProvideState(DealConfirmationModule instance,
      AnalyticsTracker2 core, AnalyticsEventSink config, AnalyticsTracker session,
      AnalyticsUserProfile analytics) {
    // A null tracker from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createTracker(core, config, session, analytics));
  }
}
