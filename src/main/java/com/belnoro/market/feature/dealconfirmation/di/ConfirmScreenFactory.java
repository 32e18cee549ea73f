/*
 * Supplies the DealConfirmationViewModel by resolving five dependencies and passing them to
 * DealConfirmationModule.createViewModel. Three of its inputs, the DealConfirmationRepository, the
 * DealConfirmationPaymentRepository and the DealConfirmationTracker, are the types that
 * ConfirmRepositoryFactory, ConfirmPresenterFactory and ConfirmStateFactory produce. All five
 * providers are resolved left to right on every get call.
 */
package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel;
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmScreenFactory implements Factory<DealConfirmationViewModel> {
  private final DealConfirmationModule module;

  /**
   * Yields the ResourceProvider, which is passed first to createViewModel.
   */
  private final Provider<ResourceProvider> stateProvider;

  private final Provider<DealConfirmationRepository> repositoryProvider;

  /**
   * Yields the payment repository, the type ConfirmPresenterFactory builds, and not a presenter.
   */
  private final Provider<DealConfirmationPaymentRepository> presenterProvider;

  private final Provider<UserRepository> userProvider;

  /**
   * Yields the DealConfirmationTracker, which is passed last to createViewModel.
   */
  private final Provider<DealConfirmationTracker> viewModelProvider;

  public ConfirmScreenFactory(DealConfirmationModule module,
      Provider<ResourceProvider> stateProvider,
      Provider<DealConfirmationRepository> repositoryProvider,
      Provider<DealConfirmationPaymentRepository> presenterProvider,
      Provider<UserRepository> userProvider,
      Provider<DealConfirmationTracker> viewModelProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.userProvider = userProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DealConfirmationViewModel get() {
    return proxyProvideScreen(module, stateProvider.get(), repositoryProvider.get(), presenterProvider.get(), userProvider.get(), viewModelProvider.get());
  }

  public static ConfirmScreenFactory create(DealConfirmationModule module,
      Provider<ResourceProvider> stateProvider,
      Provider<DealConfirmationRepository> repositoryProvider,
      Provider<DealConfirmationPaymentRepository> presenterProvider,
      Provider<UserRepository> userProvider,
      Provider<DealConfirmationTracker> viewModelProvider) {
    return new ConfirmScreenFactory(module, stateProvider, repositoryProvider, presenterProvider, userProvider, viewModelProvider);
  }

  public static DealConfirmationViewModel proxyProvideScreen(DealConfirmationModule instance,
      ResourceProvider state, DealConfirmationRepository repository,
      DealConfirmationPaymentRepository presenter, UserRepository user,
      DealConfirmationTracker viewModel) {
    // The parameters named state, presenter and viewModel carry the resources, the payment
    // repository and the tracker. A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createViewModel(state, repository, presenter, user, viewModel));
  }
}
