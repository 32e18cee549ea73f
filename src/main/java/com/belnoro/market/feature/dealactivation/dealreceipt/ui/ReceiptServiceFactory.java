package com.belnoro.market.feature.dealactivation.dealreceipt.ui;

import androidx.fragment.app.m;

import com.belnoro.market.binding.ReceiptBinding;

import e.c.d_2;
import e.c.g_2;

/**
 * Builds the ReceiptBinding from a fragment manager alone. The manager is fetched from its
 * provider on every get(), and nothing is cached here.
 */
public final class ReceiptServiceFactory implements d_2<ReceiptBinding> {
  private final g.a.a_2<m> fragmentManagerProvider;

  public ReceiptServiceFactory(g.a.a_2<m> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ReceiptBinding get() {
    return provideReceiptService(fragmentManagerProvider.get());
  }

  public static ReceiptServiceFactory create(g.a.a_2<m> fragmentManagerProvider) {
    return new ReceiptServiceFactory(fragmentManagerProvider);
  }

  public static ReceiptBinding provideReceiptService(m fragmentManager) {
    // The binding comes from DealReceiptSetup.inflateBinding and passes through g_2.f before
    // return.
    return g_2.f(DealReceiptSetup.inflateBinding(fragmentManager));
  }
}
