/*
 * Supplies CategoryDetailBinderImpl. On each get it resolves seven providers and passes the
 * results to the constructor through newInstance. This package also holds factories that produce
 * some of these inputs: the binding, the category restaurant-list repository, the
 * CategoryDetailViewModel, the shared view model and the restaurant-list view model.
 * CategoryMenuView and CategoryDetailNavigation arrive through their own providers.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.binding.CategoryDetailBinding;
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository;
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel;

public final class CategoryDetailPresenterFactory implements dagger.internal.Factory<CategoryDetailBinderImpl> {
  private final javax.inject.Provider<CategoryDetailBinding> navigatorProvider;

  /**
   * Yields the CategoryRestaurantListRepository, which is passed to the binder as the second
   * argument.
   */
  private final javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider;

  private final javax.inject.Provider<CategoryDetailViewModel> routerProvider;

  private final javax.inject.Provider<CategoryDetailShareViewModel> stateProvider;

  private final javax.inject.Provider<RestaurantListViewModel> restaurantListProvider;

  private final javax.inject.Provider<CategoryMenuView> dataSourceProvider;

  private final javax.inject.Provider<CategoryDetailNavigation> controllerProvider;

  public CategoryDetailPresenterFactory(javax.inject.Provider<CategoryDetailBinding> navigatorProvider,
      javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider,
      javax.inject.Provider<CategoryDetailViewModel> routerProvider,
      javax.inject.Provider<CategoryDetailShareViewModel> stateProvider,
      javax.inject.Provider<RestaurantListViewModel> restaurantListProvider,
      javax.inject.Provider<CategoryMenuView> dataSourceProvider,
      javax.inject.Provider<CategoryDetailNavigation> controllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.restaurantListProvider = restaurantListProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CategoryDetailBinderImpl get() {
    // All seven providers are resolved in field order before construction. A throw from any of
    // them means no binder is built, and each successful call yields a new binder.
    return newInstance(navigatorProvider.get(), trackerProvider.get(), routerProvider.get(), stateProvider.get(), restaurantListProvider.get(), dataSourceProvider.get(), controllerProvider.get());
  }

  public static CategoryDetailPresenterFactory create(
      javax.inject.Provider<CategoryDetailBinding> navigatorProvider,
      javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider,
      javax.inject.Provider<CategoryDetailViewModel> routerProvider,
      javax.inject.Provider<CategoryDetailShareViewModel> stateProvider,
      javax.inject.Provider<RestaurantListViewModel> restaurantListProvider,
      javax.inject.Provider<CategoryMenuView> dataSourceProvider,
      javax.inject.Provider<CategoryDetailNavigation> controllerProvider) {
    return new CategoryDetailPresenterFactory(navigatorProvider, trackerProvider, routerProvider, stateProvider, restaurantListProvider, dataSourceProvider, controllerProvider);
  }

  /**
   * Argument order is binding, repository, view model, shared view model, list view model, menu
   * view, navigation. All seven types differ, so a swapped argument fails to compile.
   */
  public static CategoryDetailBinderImpl newInstance(CategoryDetailBinding navigator,
      CategoryRestaurantListRepository tracker, CategoryDetailViewModel router,
      CategoryDetailShareViewModel state, RestaurantListViewModel restaurantListRouter,
      CategoryMenuView dataSource, CategoryDetailNavigation controller) {
    return new CategoryDetailBinderImpl(navigator, tracker, router, state, restaurantListRouter, dataSource, controller);
  }
}
