/*
 * Builds a HistoricalViewModel by calling viewModel on a held HistoricalModule with a
 * DealActivationView, a ResourceProvider and a UserRepository. The module is stored once, and the
 * three dependencies are fetched from their providers on each get().
 */
package com.belnoro.market.feature.dealactivation.historical.component;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.market.dealactivation.DealActivationView;
import com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel;

import dagger.internal.Preconditions;

public final class HistoricalPresenterFactory implements dagger.internal.Factory<HistoricalViewModel> {
  private final HistoricalModule module;

  private final javax.inject.Provider<DealActivationView> viewProvider;

  private final javax.inject.Provider<ResourceProvider> resourcesProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  public HistoricalPresenterFactory(
      HistoricalModule module,
      javax.inject.Provider<DealActivationView> viewProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.resourcesProvider = resourcesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HistoricalViewModel get() {
    // The view provider is asked again on each call, so whether the same view is reused depends on
    // how that provider behaves, not on this class.
    return provideHistoricalPresenter(
        module, viewProvider.get(), resourcesProvider.get(), userRepositoryProvider.get());
  }

  public static HistoricalPresenterFactory create(
      HistoricalModule module,
      javax.inject.Provider<DealActivationView> viewProvider,
      javax.inject.Provider<ResourceProvider> resourcesProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Just calls the constructor; no argument is checked for null here.
    return new HistoricalPresenterFactory(module, viewProvider, resourcesProvider, userRepositoryProvider);
  }

  /** Proxies {@link HistoricalModule#viewModel}. */
  public static HistoricalViewModel provideHistoricalPresenter(
      HistoricalModule instance,
      DealActivationView view,
      ResourceProvider resources,
      UserRepository userRepository) {
    // A null from HistoricalModule.viewModel makes checkNotNullFromProvides throw
    // NullPointerException rather than return.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(view, resources, userRepository));
  }
}
