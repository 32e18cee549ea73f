package com.belnoro.map.naver.restaurant;

import com.belnoro.map.MarkerViewModel;

import e.c.g_2;
import e.c.j_2;

import g.a.a_2;

/**
 * Entry point for this component; the private constructor leaves builder() as the only way to
 * obtain one.
 */
public final class DaggerNaverRestaurantMapComponent {
  private DaggerNaverRestaurantMapComponent() {
  }

  public static NaverRestaurantMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NaverRestaurantMapComponent.Builder {
    private NaverRestaurantViewModelModule naverRestaurantViewModelModule;

    @Override
    public NaverRestaurantMapComponent build() {
      // build() hands the stored module and its class to g_2.a before the component is created, so
      // module(...) must have been called first.
      g_2.a(naverRestaurantViewModelModule, NaverRestaurantViewModelModule.class);
      return new NaverRestaurantMapComponentImpl(naverRestaurantViewModelModule);
    }

    @Override
    public Builder module(NaverRestaurantViewModelModule module) {
      // Returns this so module(...) and build() can be chained.
      this.naverRestaurantViewModelModule = g_2.b(module);
      return this;
    }
  }

  private static final class NaverRestaurantMapComponentImpl implements NaverRestaurantMapComponent {
    private final NaverRestaurantMapComponentImpl naverRestaurantMapComponentImpl = this;

    private a_2<MarkerViewModel> provideShareRestaurantViewModelProvider;

    private a_2<NaverRestaurantMapViewModel> provideNaverRestaurantViewModelProvider;

    private NaverRestaurantMapComponentImpl(
        NaverRestaurantViewModelModule naverRestaurantViewModelModuleParam) {
      initialize(naverRestaurantViewModelModuleParam);

    }

    /**
     * Both providers wrap factories built on the same module instance, so the shared
     * MarkerViewModel and the restaurant view model come from one module.
     */
    private void initialize(final NaverRestaurantViewModelModule naverRestaurantViewModelModuleParam) {
      this.provideShareRestaurantViewModelProvider = j_2.a(NaverRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory.create(naverRestaurantViewModelModuleParam));
      this.provideNaverRestaurantViewModelProvider = j_2.a(NaverRestaurantViewModelModule_ProvideNaverRestaurantViewModelFactory.create(naverRestaurantViewModelModuleParam));

    }

    @Override
    public NaverRestaurantMapViewModel getNaverRestaurantMapViewModel() {
      return provideNaverRestaurantViewModelProvider.get();
    }

    @Override
    public MarkerViewModel getShareRestaurantMapViewModel() {
      return provideShareRestaurantViewModelProvider.get();
    }
  }
}
