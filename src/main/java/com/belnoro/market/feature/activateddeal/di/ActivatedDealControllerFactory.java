/*
 * Supplies an ActivatedDealViewModel by passing four inputs to the static
 * ActivatedDealModule.createViewModel: the activity, an ActivatedDealRepository, a
 * RedemptionTracker and a transaction id. The id arrives from a Provider<Long> and is unboxed to
 * long on its way into proxyProvide. No module instance is stored, because the module method is
 * static.
 */
package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.market.feature.activateddeal.ActivatedDealRepository;
import com.belnoro.market.feature.activateddeal.ActivatedDealViewModel;
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ActivatedDealControllerFactory implements Factory<ActivatedDealViewModel> {
  private final javax.inject.Provider<AppCompatActivity> appCompatProvider;

  private final javax.inject.Provider<ActivatedDealRepository> repositoryProvider;

  private final javax.inject.Provider<RedemptionTracker> useCaseProvider;

  /**
   * Source of the transaction id. Its value is unboxed when passed on, so a null Long would throw
   * NullPointerException before createViewModel runs.
   */
  private final javax.inject.Provider<Long> idProvider;

  public ActivatedDealControllerFactory(javax.inject.Provider<AppCompatActivity> appCompatProvider,
      javax.inject.Provider<ActivatedDealRepository> repositoryProvider,
      javax.inject.Provider<RedemptionTracker> useCaseProvider, javax.inject.Provider<Long> idProvider) {
    this.appCompatProvider = appCompatProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ActivatedDealViewModel get() {
    // All four providers are resolved before createViewModel is called, so a failure while getting
    // any dependency surfaces here and no view model is built.
    return proxyProvide(appCompatProvider.get(), repositoryProvider.get(), useCaseProvider.get(), idProvider.get());
  }

  public static ActivatedDealControllerFactory create(javax.inject.Provider<AppCompatActivity> appCompatProvider,
      javax.inject.Provider<ActivatedDealRepository> repositoryProvider,
      javax.inject.Provider<RedemptionTracker> useCaseProvider, javax.inject.Provider<Long> idProvider) {
    return new ActivatedDealControllerFactory(appCompatProvider, repositoryProvider, useCaseProvider, idProvider);
  }

  public static ActivatedDealViewModel proxyProvide(AppCompatActivity appCompat,
      ActivatedDealRepository repository, RedemptionTracker useCase, long transactionId) {
    // A null result from createViewModel throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivatedDealModule.createViewModel(appCompat, repository, useCase, transactionId));
  }
}
