package com.belnoro.map.naver.outlet;

import com.belnoro.map.OutletMapViewModel;

import e.c.g_2;
import e.c.j_2;

import g.a.a_2;

/**
 * Entry point for this component; the private constructor leaves builder() as the only way to get
 * one.
 */
public final class DaggerNaverOutletMapComponent {
  private DaggerNaverOutletMapComponent() {
  }

  public static NaverOutletMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NaverOutletMapComponent.Builder {
    private NaverOutletViewModelModule naverOutletViewModelModule;

    @Override
    public NaverOutletMapComponent build() {
      // build() passes the stored module and its class to g_2.a before creating the component, so
      // module(...) must be called first.
      g_2.a(naverOutletViewModelModule, NaverOutletViewModelModule.class);
      return new NaverOutletMapComponentImpl(naverOutletViewModelModule);
    }

    @Override
    public Builder module(NaverOutletViewModelModule module) {
      // Returns this so module(...) and build() can be chained.
      this.naverOutletViewModelModule = g_2.b(module);
      return this;
    }
  }

  private static final class NaverOutletMapComponentImpl implements NaverOutletMapComponent {
    private final NaverOutletMapComponentImpl naverOutletMapComponentImpl = this;

    private a_2<OutletMapViewModel> provideShareOutletViewModelProvider;

    private a_2<NaverOutletMapViewModel> provideNaverOutletViewModelProvider;

    private NaverOutletMapComponentImpl(NaverOutletViewModelModule naverOutletViewModelModuleParam) {
      initialize(naverOutletViewModelModuleParam);

    }

    /**
     * Both providers wrap factories bound to the same module instance, so both view models come
     * from that one module.
     */
    private void initialize(final NaverOutletViewModelModule naverOutletViewModelModuleParam) {
      this.provideShareOutletViewModelProvider = j_2.a(NaverOutletViewModelModule_ProvideShareOutletViewModelFactory.create(naverOutletViewModelModuleParam));
      this.provideNaverOutletViewModelProvider = j_2.a(NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory.create(naverOutletViewModelModuleParam));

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
