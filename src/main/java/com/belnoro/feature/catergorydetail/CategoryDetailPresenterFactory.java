package com.belnoro.feature.catergorydetail;

import com.belnoro.binding.CategoryDetailBinding;
import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository;
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel;

/**
 * Builds a CategoryDetailBinderImpl from seven category-detail dependencies, each taken from its
 * provider.
 */
public final class CategoryDetailPresenterFactory implements e.c.d_2<CategoryDetailBinderImpl> {
  private final g.a.a_2<CategoryDetailBinding> navigatorProvider;

  private final g.a.a_2<CategoryRestaurantListRepository> trackerProvider;

  private final g.a.a_2<CategoryDetailViewModel> routerProvider;

  private final g.a.a_2<CategoryDetailShareViewModel> stateProvider;

  private final g.a.a_2<RestaurantListViewModel> restaurantListProvider;

  private final g.a.a_2<CategoryMenuView> dataSourceProvider;

  private final g.a.a_2<CategoryDetailNavigation> controllerProvider;

  public CategoryDetailPresenterFactory(g.a.a_2<CategoryDetailBinding> navigatorProvider,
      g.a.a_2<CategoryRestaurantListRepository> trackerProvider,
      g.a.a_2<CategoryDetailViewModel> routerProvider,
      g.a.a_2<CategoryDetailShareViewModel> stateProvider,
      g.a.a_2<RestaurantListViewModel> restaurantListProvider,
      g.a.a_2<CategoryMenuView> dataSourceProvider,
      g.a.a_2<CategoryDetailNavigation> controllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.stateProvider = stateProvider;
    this.restaurantListProvider = restaurantListProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * A new CategoryDetailBinderImpl is created on every call. The seven dependencies are whatever
   * their providers return at that moment.
   */
  @Override
  public CategoryDetailBinderImpl get() {
    return newInstance(navigatorProvider.get(), trackerProvider.get(), routerProvider.get(), stateProvider.get(), restaurantListProvider.get(), dataSourceProvider.get(), controllerProvider.get());
  }

  public static CategoryDetailPresenterFactory create(
      g.a.a_2<CategoryDetailBinding> navigatorProvider,
      g.a.a_2<CategoryRestaurantListRepository> trackerProvider,
      g.a.a_2<CategoryDetailViewModel> routerProvider,
      g.a.a_2<CategoryDetailShareViewModel> stateProvider,
      g.a.a_2<RestaurantListViewModel> restaurantListProvider,
      g.a.a_2<CategoryMenuView> dataSourceProvider,
      g.a.a_2<CategoryDetailNavigation> controllerProvider) {
    return new CategoryDetailPresenterFactory(navigatorProvider, trackerProvider, routerProvider, stateProvider, restaurantListProvider, dataSourceProvider, controllerProvider);
  }

  /**
   * Passes the arguments by position. The parameter names follow the field names above, and the
   * order must match the CategoryDetailBinderImpl constructor.
   */
  public static CategoryDetailBinderImpl newInstance(CategoryDetailBinding navigator,
      CategoryRestaurantListRepository tracker, CategoryDetailViewModel router,
      CategoryDetailShareViewModel state, RestaurantListViewModel restaurantListRouter,
      CategoryMenuView dataSource, CategoryDetailNavigation controller) {
    return new CategoryDetailBinderImpl(navigator, tracker, router, state, restaurantListRouter, dataSource, controller);
  }
}
