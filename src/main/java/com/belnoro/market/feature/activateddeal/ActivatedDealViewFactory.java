package com.belnoro.market.feature.activateddeal;

import androidx.appcompat.app.i_2;

import com.belnoro.market.binding.ActivatedDealBinding;

import e.c.d_2;

@SuppressWarnings("all")
public final class ActivatedDealViewFactory implements d_2<ActivatedDealViewImpl> {
  private final g.a.a_2<i_2> appCompatProvider;

  private final g.a.a_2<ActivatedDealBinding> dealStoreProvider;

  public ActivatedDealViewFactory(g.a.a_2<i_2> appCompatProvider,
      g.a.a_2<ActivatedDealBinding> dealStoreProvider) {
    this.appCompatProvider = appCompatProvider;
    this.dealStoreProvider = dealStoreProvider;
  }

  @Override
  public ActivatedDealViewImpl get() {
    return proxyProvide(appCompatProvider.get(), dealStoreProvider.get());
  }

  public static ActivatedDealViewFactory create(g.a.a_2<i_2> appCompatProvider,
      g.a.a_2<ActivatedDealBinding> dealStoreProvider) {
    return new ActivatedDealViewFactory(appCompatProvider, dealStoreProvider);
  }

  public static ActivatedDealViewImpl proxyProvide(i_2 appCompat, ActivatedDealBinding dealStore) {
    return new ActivatedDealViewImpl(appCompat, dealStore);
  }
}
