/*
 * Assembles the deal-map view models from a NaverDealViewModelModule. A caller gets a builder,
 * must pass the module through module() before build(), and build() hands it to a component that
 * wraps two module-backed factories in DoubleCheck providers. Each getter delegates to its
 * provider, so the first call asks the module and later calls on the same component return that
 * same instance. Another build() yields a separate component with its own providers.
 */
package com.belnoro.map.naver.deal;

import com.belnoro.map.DealsViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNaverDealMapComponent {
  private DaggerNaverDealMapComponent() {
  }

  public static NaverDealMapComponent.Builder builder() {
    return new DaggerNaverDealMapComponent.Builder();
  }

  private static final class Builder implements NaverDealMapComponent.Builder {
    private NaverDealViewModelModule naverDealViewModelModule;

    @Override
    public Builder module(NaverDealViewModelModule module) {
      // Rejects null at once with a NullPointerException; a later call replaces the stored module.
      naverDealViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NaverDealMapComponent build() {
      // Throws an IllegalStateException when module() was skipped, so no component exists without
      // its module.
      Preconditions.checkBuilderRequirement(naverDealViewModelModule, NaverDealViewModelModule.class);
      return new DaggerNaverDealMapComponent.NaverDealMapComponentImpl(naverDealViewModelModule);
    }
  }

  private static final class NaverDealMapComponentImpl implements NaverDealMapComponent {
    private final NaverDealMapComponentImpl naverDealMapComponentImpl = this;

    private Provider<DealsViewModel> provideShareDealViewModelProvider;

    private Provider<NaverDealMapViewModel> provideNaverDealViewModelProvider;

    private NaverDealMapComponentImpl(NaverDealViewModelModule naverDealViewModelModule) {
      initialize(naverDealViewModelModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NaverDealViewModelModule naverDealViewModelModule) {
      // DoubleCheck keeps the first result and locks during creation, so concurrent first calls
      // share one view model.
      this.provideShareDealViewModelProvider = DoubleCheck.provider(NaverDealViewModelModule_ProvideShareDealViewModelFactory.create(naverDealViewModelModule));
      this.provideNaverDealViewModelProvider = DoubleCheck.provider(NaverDealViewModelModule_ProvideNaverDealViewModelFactory.create(naverDealViewModelModule));
    }

    @Override
    public DealsViewModel getShareDealMapViewModel() {
      return provideShareDealViewModelProvider.get();
    }

    @Override
    public NaverDealMapViewModel getNaverDealMapViewModel() {
      return provideNaverDealViewModelProvider.get();
    }
  }
}
