package com.belnoro.market.feature.dealconfirmation.di;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel;
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker;

import e.c.d_2;
import e.c.g_2;

import g.a.a_2;

/**
 * Supplies DealConfirmationViewModel from resources, the confirmation repository, the payment
 * repository, the user repository and the tracker. All five are fetched again on each get().
 */
public final class ConfirmScreenFactory implements d_2<DealConfirmationViewModel> {
  private final DealConfirmationModule module;

  /**
   * Field names don't match their types here. stateProvider yields the ResourceProvider,
   * presenterProvider the payment repository, and viewModelProvider the DealConfirmationTracker.
   */
  private final a_2<ResourceProvider> stateProvider;

  private final a_2<DealConfirmationRepository> repositoryProvider;

  private final a_2<DealConfirmationPaymentRepository> presenterProvider;

  private final a_2<UserRepository> userProvider;

  private final a_2<DealConfirmationTracker> viewModelProvider;

  public ConfirmScreenFactory(DealConfirmationModule module,
      a_2<ResourceProvider> stateProvider,
      a_2<DealConfirmationRepository> repositoryProvider,
      a_2<DealConfirmationPaymentRepository> presenterProvider,
      a_2<UserRepository> userProvider,
      a_2<DealConfirmationTracker> viewModelProvider) {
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
      a_2<ResourceProvider> stateProvider,
      a_2<DealConfirmationRepository> repositoryProvider,
      a_2<DealConfirmationPaymentRepository> presenterProvider,
      a_2<UserRepository> userProvider,
      a_2<DealConfirmationTracker> viewModelProvider) {
    return new ConfirmScreenFactory(module, stateProvider, repositoryProvider, presenterProvider, userProvider, viewModelProvider);
  }

  public static DealConfirmationViewModel proxyProvideScreen(DealConfirmationModule instance,
      ResourceProvider state, DealConfirmationRepository repository,
      DealConfirmationPaymentRepository presenter, UserRepository user,
      DealConfirmationTracker viewModel) {
    // The order follows createViewModel: resources, repository, payment repository, user
    // repository, tracker.
    return g_2.f(instance.createViewModel(state, repository, presenter, user, viewModel));
  }
}
