/*
 * Supplies an ActivatedDealBinding built by the static ActivatedDealModule.createBinding from the
 * activity. Every get calls createBinding again.
 */
package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.binding.ActivatedDealBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ActivatedDealNavigatorFactory implements Factory<ActivatedDealBinding> {
  private final javax.inject.Provider<AppCompatActivity> appCompatProvider;

  public ActivatedDealNavigatorFactory(javax.inject.Provider<AppCompatActivity> appCompatProvider) {
    this.appCompatProvider = appCompatProvider;
  }

  @Override
  public ActivatedDealBinding get() {
    return proxyProvide(appCompatProvider.get());
  }

  public static ActivatedDealNavigatorFactory create(javax.inject.Provider<AppCompatActivity> appCompatProvider) {
    return new ActivatedDealNavigatorFactory(appCompatProvider);
  }

  public static ActivatedDealBinding proxyProvide(AppCompatActivity appCompat) {
    // Rejects a null binding with a NullPointerException, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(ActivatedDealModule.createBinding(appCompat));
  }
}
