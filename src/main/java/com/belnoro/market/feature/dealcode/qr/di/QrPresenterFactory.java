/*
 * Supplies a DealQRViewModel by resolving a DealCodeRepository and a DealCodeTracker and passing
 * both to DealCodeQrModule.providePresenter. Java evaluates arguments left to right, so get
 * resolves the repository before the tracker. Nothing is cached, so each get call resolves both
 * providers and calls the module again. create only wraps the constructor.
 */
package com.belnoro.market.feature.dealcode.qr.di;

import com.belnoro.market.dealcode.DealCodeRepository;
import com.belnoro.market.feature.dealcode.qr.DealQRViewModel;
import com.belnoro.market.feature.dealcode.qr.tracking.DealCodeTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrPresenterFactory implements Factory<DealQRViewModel> {
  private final DealCodeQrModule module;

  private final Provider<DealCodeRepository> repositoryProvider;

  /**
   * This provider yields the DealCodeTracker, not a state object, and its value becomes the second
   * argument to providePresenter.
   */
  private final Provider<DealCodeTracker> stateProvider;

  public QrPresenterFactory(DealCodeQrModule module,
      Provider<DealCodeRepository> repositoryProvider, Provider<DealCodeTracker> stateProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DealQRViewModel get() {
    return proxyProvidePresenter(module, repositoryProvider.get(), stateProvider.get());
  }

  public static QrPresenterFactory create(DealCodeQrModule module,
      Provider<DealCodeRepository> repositoryProvider, Provider<DealCodeTracker> stateProvider) {
    return new QrPresenterFactory(module, repositoryProvider, stateProvider);
  }

  public static DealQRViewModel proxyProvidePresenter(DealCodeQrModule instance,
      DealCodeRepository repository, DealCodeTracker state) {
    // A null result from providePresenter becomes a NullPointerException here and is not handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(repository, state));
  }
}
