/*
 * Constructs an ActivatedDealViewImpl from the activity and an ActivatedDealBinding. Both are
 * taken from their providers on every get, so each call returns a new view object.
 */
package com.belnoro.market.feature.activateddeal;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.binding.ActivatedDealBinding;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ActivatedDealViewFactory implements Factory<ActivatedDealViewImpl> {
  private final javax.inject.Provider<AppCompatActivity> appCompatProvider;

  private final javax.inject.Provider<ActivatedDealBinding> dealStoreProvider;

  public ActivatedDealViewFactory(javax.inject.Provider<AppCompatActivity> appCompatProvider,
      javax.inject.Provider<ActivatedDealBinding> dealStoreProvider) {
    this.appCompatProvider = appCompatProvider;
    this.dealStoreProvider = dealStoreProvider;
  }

  @Override
  public ActivatedDealViewImpl get() {
    // The binding comes from its own provider, so whether this view shares a binding with other
    // consumers depends on what that provider returns.
    return proxyProvide(appCompatProvider.get(), dealStoreProvider.get());
  }

  public static ActivatedDealViewFactory create(javax.inject.Provider<AppCompatActivity> appCompatProvider,
      javax.inject.Provider<ActivatedDealBinding> dealStoreProvider) {
    return new ActivatedDealViewFactory(appCompatProvider, dealStoreProvider);
  }

  public static ActivatedDealViewImpl proxyProvide(AppCompatActivity appCompat, ActivatedDealBinding dealStore) {
    return new ActivatedDealViewImpl(appCompat, dealStore);
  }
}
