/*
 * Builds a Dagger component that hands out two view models, both made by one
 * NaverOutletViewModelModule. A caller gets a builder from builder(), passes the module through
 * module(...), then calls build(). Each module factory is wrapped in SingleCheck, so each getter
 * returns the same instance on every later call to that component.
 */
package com.belnoro.map.naver.outlet;

import com.belnoro.map.OutletMapViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerNaverOutletMapComponent {
  private DaggerNaverOutletMapComponent() {
  }

  public static NaverOutletMapComponent.Builder builder() {
    // Each call returns a fresh builder, so two built components never share view model instances.
    return new Builder();
  }

  private static final class Builder implements NaverOutletMapComponent.Builder {
    private NaverOutletViewModelModule naverOutletViewModelModule;

    @Override
    public NaverOutletMapComponent build() {
      // build() passes the stored module and its class to Preconditions.a before creating the component, so
      // module(...) must be called first.
      Preconditions.checkBuilderRequirement(naverOutletViewModelModule, NaverOutletViewModelModule.class);
      return new NaverOutletMapComponentImpl(naverOutletViewModelModule);
    }

    @Override
    public Builder module(NaverOutletViewModelModule module) {
      // A null module is rejected here with a NullPointerException, not later at build().
      this.naverOutletViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class NaverOutletMapComponentImpl implements NaverOutletMapComponent {
    private final NaverOutletMapComponentImpl naverOutletMapComponentImpl = this;

    private Provider<OutletMapViewModel> provideShareOutletViewModelProvider;

    private Provider<NaverOutletMapViewModel> provideNaverOutletViewModelProvider;

    private NaverOutletMapComponentImpl(NaverOutletViewModelModule naverOutletViewModelModuleParam) {
      initialize(naverOutletViewModelModuleParam);

    }

    private void initialize(final NaverOutletViewModelModule naverOutletViewModelModuleParam) {
      // SingleCheck keeps the first value the factory returns, and the module method does not run
      // until a getter is first called.
      this.provideShareOutletViewModelProvider = SingleCheck.provider(NaverOutletViewModelModule_ProvideShareOutletViewModelFactory.create(naverOutletViewModelModuleParam));
      this.provideNaverOutletViewModelProvider = SingleCheck.provider(NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory.create(naverOutletViewModelModuleParam));

    }

    @Override
    public NaverOutletMapViewModel getNaverOutletMapViewModel() {
      return provideNaverOutletViewModelProvider.get();
    }

    @Override
    public OutletMapViewModel getShareOutletMapViewModel() {
      return provideShareOutletViewModelProvider.get();
    }
  }
}
