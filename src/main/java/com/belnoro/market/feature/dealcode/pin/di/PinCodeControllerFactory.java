/*
 * Builds the DealPinViewModel by passing a DealCodeRepository and an ActivationTracker to the
 * module's providePresenter. Both inputs are resolved from their providers, repository first,
 * every time get() runs. Nothing is kept, so each call asks the module again. A null result raises
 * a NullPointerException.
 */
package com.belnoro.market.feature.dealcode.pin.di;

import com.belnoro.market.dealcode.DealCodeRepository;
import com.belnoro.market.feature.dealcode.pin.DealPinViewModel;
import com.belnoro.market.feature.dealcode.pin.tracking.ActivationTracker;

public final class PinCodeControllerFactory implements dagger.internal.Factory<DealPinViewModel> {
  private final DealPinModule module;

  private final javax.inject.Provider<DealCodeRepository> repositoryProvider;

  /**
   * Despite its name, this provider yields the ActivationTracker, a type PinCodeViewModelFactory
   * builds. Its value fills the second argument of providePresenter.
   */
  private final javax.inject.Provider<ActivationTracker> viewModelProvider;

  public PinCodeControllerFactory(DealPinModule module,
      javax.inject.Provider<DealCodeRepository> repositoryProvider, javax.inject.Provider<ActivationTracker> viewModelProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static PinCodeControllerFactory create(DealPinModule module,
      javax.inject.Provider<DealCodeRepository> repositoryProvider,
      javax.inject.Provider<ActivationTracker> viewModelProvider) {
    return new PinCodeControllerFactory(module, repositoryProvider, viewModelProvider);
  }

  public static DealPinViewModel providePinCodeController(DealPinModule instance,
      DealCodeRepository repository, ActivationTracker viewModel) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePresenter(repository, viewModel));
  }

  @Override
  public DealPinViewModel get() {
    return providePinCodeController(module, repositoryProvider.get(), viewModelProvider.get());
  }
}
