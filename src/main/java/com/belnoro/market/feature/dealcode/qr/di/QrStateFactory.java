/*
 * Supplies a DealCodeTracker by passing an AnalyticsTracker2 from its provider to
 * DealCodeQrModule.provideTracker. Its result has the type QrPresenterFactory takes through its
 * stateProvider.
 */
package com.belnoro.market.feature.dealcode.qr.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrStateFactory implements Factory<DealCodeTracker> {
  private final DealCodeQrModule module;

  /**
   * Yields the AnalyticsTracker2 handed to provideTracker, resolved once per get call.
   */
  private final Provider<AnalyticsTracker2> coreProvider;

  public QrStateFactory(DealCodeQrModule module, Provider<AnalyticsTracker2> coreProvider) {
    this.module = module;
    this.coreProvider = coreProvider;
  }

  @Override
  public DealCodeTracker get() {
    return proxyProvideState(module, coreProvider.get());
  }

  public static QrStateFactory create(DealCodeQrModule module,
      Provider<AnalyticsTracker2> coreProvider) {
    return new QrStateFactory(module, coreProvider);
  }

  public static DealCodeTracker proxyProvideState(DealCodeQrModule instance,
      AnalyticsTracker2 core) {
    // A null tracker from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(core));
  }
}
