package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.i_2;

import com.belnoro.market.binding.ActivatedDealBinding;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class ActivatedDealNavigatorFactory implements d_2<ActivatedDealBinding> {
  private final g.a.a_2<i_2> appCompatProvider;

  public ActivatedDealNavigatorFactory(g.a.a_2<i_2> appCompatProvider) {
    this.appCompatProvider = appCompatProvider;
  }

  @Override
  public ActivatedDealBinding get() {
    return proxyProvide(appCompatProvider.get());
  }

  public static ActivatedDealNavigatorFactory create(g.a.a_2<i_2> appCompatProvider) {
    return new ActivatedDealNavigatorFactory(appCompatProvider);
  }

  public static ActivatedDealBinding proxyProvide(i_2 appCompat) {
    return g_2.f(ActivatedDealModule.createBinding(appCompat));
  }
}
