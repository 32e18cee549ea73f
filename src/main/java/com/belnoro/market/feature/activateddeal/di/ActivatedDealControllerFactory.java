package com.belnoro.market.feature.activateddeal.di;

import androidx.appcompat.app.i_2;

import com.belnoro.market.feature.activateddeal.ActivatedDealRepository;
import com.belnoro.market.feature.activateddeal.ActivatedDealViewModel;
import com.belnoro.market.feature.activateddeal.tracking.RedemptionTracker;

import e.c.d_2;
import e.c.g_2;

@SuppressWarnings("all")
public final class ActivatedDealControllerFactory implements d_2<ActivatedDealViewModel> {
  private final g.a.a_2<i_2> appCompatProvider;

  private final g.a.a_2<ActivatedDealRepository> repositoryProvider;

  private final g.a.a_2<RedemptionTracker> useCaseProvider;

  private final g.a.a_2<Long> idProvider;

  public ActivatedDealControllerFactory(g.a.a_2<i_2> appCompatProvider,
      g.a.a_2<ActivatedDealRepository> repositoryProvider,
      g.a.a_2<RedemptionTracker> useCaseProvider, g.a.a_2<Long> idProvider) {
    this.appCompatProvider = appCompatProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.idProvider = idProvider;
  }

  @Override
  public ActivatedDealViewModel get() {
    // The Long from idProvider is unboxed to long in this call. A null id therefore fails with
    // NullPointerException before createViewModel is reached.
    return proxyProvide(appCompatProvider.get(), repositoryProvider.get(), useCaseProvider.get(), idProvider.get());
  }

  public static ActivatedDealControllerFactory create(g.a.a_2<i_2> appCompatProvider,
      g.a.a_2<ActivatedDealRepository> repositoryProvider,
      g.a.a_2<RedemptionTracker> useCaseProvider, g.a.a_2<Long> idProvider) {
    return new ActivatedDealControllerFactory(appCompatProvider, repositoryProvider, useCaseProvider, idProvider);
  }

  public static ActivatedDealViewModel proxyProvide(i_2 appCompat,
      ActivatedDealRepository repository, RedemptionTracker useCase, long transactionId) {
    return g_2.f(ActivatedDealModule.createViewModel(appCompat, repository, useCase, transactionId));
  }
}
