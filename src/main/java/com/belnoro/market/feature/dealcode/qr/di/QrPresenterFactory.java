package com.belnoro.market.feature.dealcode.qr.di;

import com.belnoro.market.dealcode.DealCodeRepository;
import com.belnoro.market.feature.dealcode.qr.DealQRViewModel;
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTracker;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies DealQRViewModel from DealCodeQrModule.providePresenter. It takes a DealCodeRepository
 * and a DealCodeTracker, the same types the other two qr factories produce.
 */
public final class QrPresenterFactory implements d_2<DealQRViewModel> {
  private final DealCodeQrModule module;

  private final a_2<DealCodeRepository> repositoryProvider;

  private final a_2<DealCodeTracker> stateProvider;

  public QrPresenterFactory(DealCodeQrModule module,
      a_2<DealCodeRepository> repositoryProvider, a_2<DealCodeTracker> stateProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DealQRViewModel get() {
    // The repository is fetched before the tracker. This class holds no instance, so any reuse has
    // to come from the providers or the module.
    return proxyProvidePresenter(module, repositoryProvider.get(), stateProvider.get());
  }

  public static QrPresenterFactory create(DealCodeQrModule module,
      a_2<DealCodeRepository> repositoryProvider, a_2<DealCodeTracker> stateProvider) {
    return new QrPresenterFactory(module, repositoryProvider, stateProvider);
  }

  public static DealQRViewModel proxyProvidePresenter(DealCodeQrModule instance,
      DealCodeRepository repository, DealCodeTracker state) {
    return g_2.f(instance.providePresenter(repository, state));
  }
}
