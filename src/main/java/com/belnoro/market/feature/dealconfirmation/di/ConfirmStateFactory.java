package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics.AnalyticsTracker;
import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the DealConfirmationTracker built from four analytics collaborators. Read the fields by
 * their type, not their name: configProvider holds the event sink, sessionProvider the
 * AnalyticsTracker, and analyticsProvider the user profile.
 */
public final class ConfirmStateFactory implements d_2<DealConfirmationTracker> {
  private final DealConfirmationModule module;

  private final a_2<AnalyticsTracker2> coreProvider;

  private final a_2<AnalyticsEventSink> configProvider;

  private final a_2<AnalyticsTracker> sessionProvider;

  private final a_2<AnalyticsUserProfile> analyticsProvider;

  public ConfirmStateFactory(DealConfirmationModule module,
      a_2<AnalyticsTracker2> coreProvider, a_2<AnalyticsEventSink> configProvider,
      a_2<AnalyticsTracker> sessionProvider,
      a_2<AnalyticsUserProfile> analyticsProvider) {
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
      a_2<AnalyticsTracker2> coreProvider, a_2<AnalyticsEventSink> configProvider,
      a_2<AnalyticsTracker> sessionProvider,
      a_2<AnalyticsUserProfile> analyticsProvider) {
    return new ConfirmStateFactory(module, coreProvider, configProvider, sessionProvider, analyticsProvider);
  }

  /**
   * Keep the argument order as createTracker takes it: AnalyticsTracker2, AnalyticsEventSink,
   * AnalyticsTracker, AnalyticsUserProfile. The names core, config, session and analytics don't
   * describe these types.
   */
  public static DealConfirmationTracker proxyProvideState(DealConfirmationModule instance,
      AnalyticsTracker2 core, AnalyticsEventSink config, AnalyticsTracker session,
      AnalyticsUserProfile analytics) {
    return g_2.f(instance.createTracker(core, config, session, analytics));
  }
}
