/*
 * Assembles the main map view models from a NaverViewModelModule. A caller gets a builder, must
 * pass the module through module() before build(), and build() hands it to a component that wraps
 * two module-backed factories in DoubleCheck providers. Each getter delegates to its provider, so
 * the first call asks the module and later calls on the same component return that same instance.
 */
package com.belnoro.map.naver.main;

import com.belnoro.map.RestaurantMapViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNaverMapComponent {
  private DaggerNaverMapComponent() {
  }

  public static NaverMapComponent.Builder builder() {
    return new DaggerNaverMapComponent.Builder();
  }

  private static final class Builder implements NaverMapComponent.Builder {
    private NaverViewModelModule naverViewModelModule;

    @Override
    public Builder module(NaverViewModelModule module) {
      // Rejects null at once with a NullPointerException; a later call replaces the stored module.
      naverViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NaverMapComponent build() {
      // Throws an IllegalStateException when module() was skipped, so no component is built
      // without its module.
      Preconditions.checkBuilderRequirement(naverViewModelModule, NaverViewModelModule.class);
      return new DaggerNaverMapComponent.NaverMapComponentImpl(naverViewModelModule);
    }
  }

  private static final class NaverMapComponentImpl implements NaverMapComponent {
    private final NaverMapComponentImpl naverMapComponentImpl = this;

    private Provider<RestaurantMapViewModel> provideViewModelProvider;

    private Provider<NaverMapViewModel> provideNaverViewModelProvider;

    private NaverMapComponentImpl(NaverViewModelModule naverViewModelModule) {
      initialize(naverViewModelModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NaverViewModelModule naverViewModelModule) {
      // DoubleCheck keeps the first result and locks during creation, so concurrent first calls
      // share one instance of each view model.
      this.provideViewModelProvider = DoubleCheck.provider(NaverViewModelModule_ProvideViewModelFactory.create(naverViewModelModule));
      this.provideNaverViewModelProvider = DoubleCheck.provider(NaverViewModelModule_ProvideNaverViewModelFactory.create(naverViewModelModule));
    }

    @Override
    public RestaurantMapViewModel getShareMapViewModel() {
      return provideViewModelProvider.get();
    }

    @Override
    public NaverMapViewModel getNaverMapViewModel() {
      return provideNaverViewModelProvider.get();
    }
  }
}
