/*
 * Creates a DealsListSectionDelegate that receives four providers, for DealsListRepository,
 * HomeViewModel, DeeplinkNavigator and Fragment, without resolving any of them. SectionsFactory
 * takes a resolved delegate of this type. Building the section set through it therefore resolves
 * none of those four dependencies. The repository provider is typed on DealsListRepository, not on
 * the DealsListRepositoryImpl that DealsRepositoryFactory supplies.
 */
package com.belnoro.market.homelayout.dealslist;

import androidx.fragment.app.Fragment;

import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator;
import com.belnoro.homelayout.HomeViewModel;

import javax.inject.Provider;

public final class DealsViewFactory implements dagger.internal.Factory<DealsListSectionDelegate> {
  private final Provider<DealsListRepository> dealsListRepositoryProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Fragment> fragmentProvider;

  public DealsViewFactory(Provider<DealsListRepository> dealsListRepositoryProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    this.dealsListRepositoryProvider = dealsListRepositoryProvider;
    this.homeViewModelProvider = homeViewModelProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static DealsViewFactory create(Provider<DealsListRepository> dealsListRepositoryProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    return new DealsViewFactory(dealsListRepositoryProvider, homeViewModelProvider, deeplinkNavigatorProvider, fragmentProvider);
  }

  // All dependencies are passed as providers so they are resolved lazily.
  public static com.belnoro.market.homelayout.dealslist.DealsListSectionDelegate provideDealsView(
      Provider<DealsListRepository> dealsListRepositoryProvider,
      Provider<HomeViewModel> homeViewModelProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<Fragment> fragmentProvider) {
    return new DealsListSectionDelegate(dealsListRepositoryProvider, homeViewModelProvider, deeplinkNavigatorProvider, fragmentProvider);
  }

  @Override
  public com.belnoro.market.homelayout.dealslist.DealsListSectionDelegate get() {
    // Each call builds a new delegate over the same four provider objects held in the fields.
    return provideDealsView(dealsListRepositoryProvider, homeViewModelProvider, deeplinkNavigatorProvider, fragmentProvider);
  }
}
