/*
 * Builds a TakeAwayMenuBinder from a MenuCartCallbacks, a MenuCartNavigator, a MenuCartBinding, a
 * MenuCartViewModel and a ShareMenuReloadViewModel. get() resolves every stored provider at call
 * time and forwards the results to newInstance. newInstance calls the TakeAwayMenuBinder
 * constructor with them in that same order.
 */
package com.belnoro.feature.menucart;

import com.belnoro.binding.MenuCartBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartFactory implements Factory<TakeAwayMenuBinder> {
  private final Provider<MenuCartCallbacks> repositoryProvider;

  private final Provider<MenuCartNavigator> apiProvider;

  private final Provider<MenuCartBinding> serviceProvider;

  private final Provider<MenuCartViewModel> stateProvider;

  private final Provider<ShareMenuReloadViewModel> dataProvider;

  public CartFactory(Provider<MenuCartCallbacks> repositoryProvider,
      Provider<MenuCartNavigator> apiProvider, Provider<MenuCartBinding> serviceProvider,
      Provider<MenuCartViewModel> stateProvider, Provider<ShareMenuReloadViewModel> dataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public TakeAwayMenuBinder get() {
    // Providers are read in constructor parameter order, and each call constructs a new
    // TakeAwayMenuBinder. Whether its dependencies are shared between binders depends on how those
    // providers are bound.
    return newInstance(repositoryProvider.get(), apiProvider.get(), serviceProvider.get(), stateProvider.get(), dataProvider.get());
  }

  public static CartFactory create(Provider<MenuCartCallbacks> repositoryProvider,
      Provider<MenuCartNavigator> apiProvider, Provider<MenuCartBinding> serviceProvider,
      Provider<MenuCartViewModel> stateProvider, Provider<ShareMenuReloadViewModel> dataProvider) {
    return new CartFactory(repositoryProvider, apiProvider, serviceProvider, stateProvider, dataProvider);
  }

  /**
   * Static, so code that already holds resolved dependencies can build the binder without a
   * factory instance.
   */
  public static TakeAwayMenuBinder newInstance(MenuCartCallbacks repository,
      MenuCartNavigator api, MenuCartBinding service, MenuCartViewModel state,
      ShareMenuReloadViewModel data) {
    return new TakeAwayMenuBinder(repository, api, service, state, data);
  }
}
