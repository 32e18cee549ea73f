/*
 * Provides the transaction id as a Long by asking ActivatedDealModule.getTransactionId to read it
 * from the activity.
 */
package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ActivatedDealIdFactory implements Factory<Long> {
  private final javax.inject.Provider<AppCompatActivity> appCompatProvider;

  public ActivatedDealIdFactory(javax.inject.Provider<AppCompatActivity> appCompatProvider) {
    this.appCompatProvider = appCompatProvider;
  }

  @Override
  public Long get() {
    // The primitive long from proxyProvide is boxed here to satisfy Factory<Long>. Because it is a
    // primitive it cannot be null, so no null check is needed.
    return proxyProvide(appCompatProvider.get());
  }

  public static ActivatedDealIdFactory create(javax.inject.Provider<AppCompatActivity> appCompatProvider) {
    return new ActivatedDealIdFactory(appCompatProvider);
  }

  public static long proxyProvide(AppCompatActivity appCompat) {
    return ActivatedDealModule.getTransactionId(appCompat);
  }
}
