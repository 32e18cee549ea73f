package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.i_2;

import e.c.d_2;

@SuppressWarnings("all")
public final class ActivatedDealIdFactory implements d_2<Long> {
  private final g.a.a_2<i_2> appCompatProvider;

  public ActivatedDealIdFactory(g.a.a_2<i_2> appCompatProvider) {
    this.appCompatProvider = appCompatProvider;
  }

  @Override
  public Long get() {
    return proxyProvide(appCompatProvider.get());
  }

  public static ActivatedDealIdFactory create(g.a.a_2<i_2> appCompatProvider) {
    return new ActivatedDealIdFactory(appCompatProvider);
  }

  public static long proxyProvide(i_2 appCompat) {
    return ActivatedDealModule.getTransactionId(appCompat);
  }
}
