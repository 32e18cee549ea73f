package com.belnoro.market.feature.dealcode.qr.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTracker;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies the DealCodeTracker built by DealCodeQrModule.provideTracker from an AnalyticsTracker2.
 * The "State" names refer to this tracker. Each get() fetches the analytics tracker from its
 * provider again.
 */
public final class QrStateFactory implements d_2<DealCodeTracker> {
  private final DealCodeQrModule module;

  private final a_2<AnalyticsTracker2> coreProvider;

  public QrStateFactory(DealCodeQrModule module, a_2<AnalyticsTracker2> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  @Override
  public DealCodeTracker get() {
    return proxyProvideState(module, coreProvider.get());
  }

  public static QrStateFactory create(DealCodeQrModule module,
      a_2<AnalyticsTracker2> coreProvider) {
    return new QrStateFactory(module, coreProvider);
  }

  public static DealCodeTracker proxyProvideState(DealCodeQrModule instance,
      AnalyticsTracker2 core) {
    return g_2.f(instance.provideTracker(core));
  }
}
