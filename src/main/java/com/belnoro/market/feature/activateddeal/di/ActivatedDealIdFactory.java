package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.i_2;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ActivatedDealIdFactory implements Factory<Long> {
  private final javax.inject.Provider<i_2> appCompatProvider;

  public ActivatedDealIdFactory(javax.inject.Provider<i_2> appCompatProvider) {
    this.appCompatProvider = appCompatProvider;
  }

  @Override
  public Long get() {
    return proxyProvide(appCompatProvider.get());
  }

  public static ActivatedDealIdFactory create(javax.inject.Provider<i_2> appCompatProvider) {
    return new ActivatedDealIdFactory(appCompatProvider);
  }

  public static long proxyProvide(i_2 appCompat) {
    return ActivatedDealModule.getTransactionId(appCompat);
  }
}
