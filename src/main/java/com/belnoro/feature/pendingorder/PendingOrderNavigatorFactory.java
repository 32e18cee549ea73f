/*
 * Builds a PendingOrderScreen2 from the current AppCompatActivity, a PendingOrderViewModel and a
 * PendingOrderBinding by calling its constructor directly. get resolves the three providers in
 * that order on every call, so each call makes a new screen and asks again for the view model and
 * binding. Whether those two are shared between calls depends on how their providers are cached.
 */
package com.belnoro.feature.pendingorder;

import com.belnoro.binding.PendingOrderBinding;

public final class PendingOrderNavigatorFactory implements dagger.internal.Factory<PendingOrderScreen2> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

  private final javax.inject.Provider<PendingOrderViewModel> viewModelProvider;

  private final javax.inject.Provider<PendingOrderBinding> bindingProvider;

  public PendingOrderNavigatorFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<PendingOrderViewModel> viewModelProvider,
      javax.inject.Provider<PendingOrderBinding> bindingProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
    this.viewModelProvider = viewModelProvider;
    this.bindingProvider = bindingProvider;
  }

  @Override
  public PendingOrderScreen2 get() {
    return provideNavigator(appCompatActivityProvider.get(), viewModelProvider.get(), bindingProvider.get());
  }

  public static PendingOrderNavigatorFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider,
      javax.inject.Provider<PendingOrderViewModel> viewModelProvider,
      javax.inject.Provider<PendingOrderBinding> bindingProvider) {
    return new PendingOrderNavigatorFactory(appCompatActivityProvider, viewModelProvider, bindingProvider);
  }

  public static PendingOrderScreen2 provideNavigator(androidx.appcompat.app.AppCompatActivity appCompatActivity,
      PendingOrderViewModel viewModel, PendingOrderBinding binding) {
    // Direct construction cannot yield null, so unlike the module-backed factories this one skips
    // the null check.
    return new PendingOrderScreen2(appCompatActivity, viewModel, binding);
  }
}
