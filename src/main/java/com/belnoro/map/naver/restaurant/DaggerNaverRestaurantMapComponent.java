/*
 * Builds a Dagger component that supplies a NaverRestaurantMapViewModel and a MarkerViewModel,
 * both made by the one NaverRestaurantViewModelModule given to the builder. Calls must run as
 * builder(), module(...), build(). Each provider is wrapped in SingleCheck, so a getter returns
 * the same instance on every call to one component. A second component built from the same module
 * calls the module methods again.
 */
package com.belnoro.map.naver.restaurant;

import com.belnoro.map.MarkerViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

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
      // build() hands the stored module and its class to Preconditions.a before the component is created, so
      // module(...) must have been called first.
      Preconditions.checkBuilderRequirement(naverRestaurantViewModelModule, NaverRestaurantViewModelModule.class);
      return new NaverRestaurantMapComponentImpl(naverRestaurantViewModelModule);
    }

    @Override
    public Builder module(NaverRestaurantViewModelModule module) {
      // Null is rejected at once with a NullPointerException, and a second call to module(...)
      // replaces the stored module before build().
      this.naverRestaurantViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class NaverRestaurantMapComponentImpl implements NaverRestaurantMapComponent {
    private final NaverRestaurantMapComponentImpl naverRestaurantMapComponentImpl = this;

    private Provider<MarkerViewModel> provideShareRestaurantViewModelProvider;

    private Provider<NaverRestaurantMapViewModel> provideNaverRestaurantViewModelProvider;

    private NaverRestaurantMapComponentImpl(
        NaverRestaurantViewModelModule naverRestaurantViewModelModuleParam) {
      initialize(naverRestaurantViewModelModuleParam);

    }

    private void initialize(final NaverRestaurantViewModelModule naverRestaurantViewModelModuleParam) {
      // The module is only captured here; its provide methods first run when the matching getter
      // is called.
      this.provideShareRestaurantViewModelProvider = SingleCheck.provider(NaverRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory.create(naverRestaurantViewModelModuleParam));
      this.provideNaverRestaurantViewModelProvider = SingleCheck.provider(NaverRestaurantViewModelModule_ProvideNaverRestaurantViewModelFactory.create(naverRestaurantViewModelModuleParam));

    }

    @Override
    public NaverRestaurantMapViewModel getNaverRestaurantMapViewModel() {
      // The first call runs the module method, and every later call returns the cached view model.
      return provideNaverRestaurantViewModelProvider.get();
    }

    @Override
    public MarkerViewModel getShareRestaurantMapViewModel() {
      return provideShareRestaurantViewModelProvider.get();
    }
  }
}
