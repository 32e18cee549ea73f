/*
 * Supplies a RedemptionTracker from the static ActivatedDealModule.createTracker. Its inputs are
 * an AnalyticsTracker2, the transaction id and an AnalyticsUserProfile. The id is a Long from a
 * provider and is unboxed to long before createTracker sees it.
 */
package com.belnoro.market.feature.activateddeal.di;

import com.belnoro.core.analytics.AnalyticsTracker2;
import com.belnoro.core.analytics.AnalyticsUserProfile;
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ActivatedDealUseCaseFactory implements Factory<RedemptionTracker> {
  private final javax.inject.Provider<AnalyticsTracker2> moduleProvider;

  private final javax.inject.Provider<Long> idProvider;

  private final javax.inject.Provider<AnalyticsUserProfile> cacheProvider;

  public ActivatedDealUseCaseFactory(javax.inject.Provider<AnalyticsTracker2> moduleProvider,
      javax.inject.Provider<Long> idProvider, javax.inject.Provider<AnalyticsUserProfile> cacheProvider) {
    this.moduleProvider = moduleProvider;
    this.idProvider = idProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RedemptionTracker get() {
    // idProvider.get() is unboxed into the long parameter of proxyProvide, so a null id would
    // throw NullPointerException here.
    return proxyProvide(moduleProvider.get(), idProvider.get(), cacheProvider.get());
  }

  public static ActivatedDealUseCaseFactory create(javax.inject.Provider<AnalyticsTracker2> moduleProvider,
      javax.inject.Provider<Long> idProvider, javax.inject.Provider<AnalyticsUserProfile> cacheProvider) {
    return new ActivatedDealUseCaseFactory(moduleProvider, idProvider, cacheProvider);
  }

  public static RedemptionTracker proxyProvide(AnalyticsTracker2 module,
      long transactionId, AnalyticsUserProfile cache) {
    // Fails fast with NullPointerException if createTracker returns null.
    return Preconditions.checkNotNullFromProvides(ActivatedDealModule.createTracker(module, transactionId, cache));
  }
}
