/*
 * Creates a DealSectionFactory from providers of HomeViewModel, DealSectionRouter and Fragment
 * without calling get() on any of them. DeeplinkHandlerFactory needs a resolved DealSectionFactory
 * to build its router, while this factory holds only a Provider<DealSectionRouter>. That lets a
 * DealSectionFactory exist before any router has been built.
 */
package com.belnoro.market.dealsection;

import androidx.fragment.app.Fragment;

import com.belnoro.homelayout.HomeViewModel;

import javax.inject.Provider;

public final class FragmentNavigatorFactory implements dagger.internal.Factory<DealSectionFactory> {
  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<DealSectionRouter> dealSectionRouterProvider;

  private final Provider<Fragment> fragmentProvider;

  public FragmentNavigatorFactory(Provider<HomeViewModel> homeViewModelProvider,
      Provider<DealSectionRouter> dealSectionRouterProvider, Provider<Fragment> fragmentProvider) {
    this.homeViewModelProvider = homeViewModelProvider;
    this.dealSectionRouterProvider = dealSectionRouterProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static FragmentNavigatorFactory create(Provider<HomeViewModel> homeViewModelProvider,
      Provider<DealSectionRouter> dealSectionRouterProvider, Provider<Fragment> fragmentProvider) {
    return new FragmentNavigatorFactory(homeViewModelProvider, dealSectionRouterProvider, fragmentProvider);
  }

  // All dependencies are passed as providers so they are resolved lazily.
  public static com.belnoro.market.dealsection.DealSectionFactory provideNavigator(
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<DealSectionRouter> dealSectionRouterProvider,
      Provider<Fragment> fragmentProvider) {
    return new DealSectionFactory(homeViewModelProvider, dealSectionRouterProvider, fragmentProvider);
  }

  @Override
  public com.belnoro.market.dealsection.DealSectionFactory get() {
    // Each get() returns a new DealSectionFactory that shares the same three provider objects held
    // in the fields.
    return provideNavigator(homeViewModelProvider, dealSectionRouterProvider, fragmentProvider);
  }
}
