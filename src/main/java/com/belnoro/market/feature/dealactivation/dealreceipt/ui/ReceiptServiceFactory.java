/*
 * Supplies a ReceiptBinding by passing the FragmentActivity from the held provider to
 * DealReceiptSetup.inflateBinding, with a null check on the result.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt.ui;

import androidx.fragment.app.FragmentActivity;

import com.belnoro.market.binding.ReceiptBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptServiceFactory implements Factory<ReceiptBinding> {
  private final javax.inject.Provider<FragmentActivity> fragmentManagerProvider;

  public ReceiptServiceFactory(javax.inject.Provider<FragmentActivity> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ReceiptBinding get() {
    // Each call fetches the activity again and asks for a fresh binding; nothing is cached here.
    return provideReceiptService(fragmentManagerProvider.get());
  }

  public static ReceiptServiceFactory create(javax.inject.Provider<FragmentActivity> fragmentManagerProvider) {
    return new ReceiptServiceFactory(fragmentManagerProvider);
  }

  /**
   * Can be called without a factory instance; if inflateBinding returns null it throws
   * NullPointerException instead of returning.
   */
  public static ReceiptBinding provideReceiptService(FragmentActivity fragmentManager) {
    // The binding comes from DealReceiptSetup.inflateBinding and passes through Preconditions.f before
    // return.
    return Preconditions.checkNotNullFromProvides(DealReceiptSetup.inflateBinding(fragmentManager));
  }
}
