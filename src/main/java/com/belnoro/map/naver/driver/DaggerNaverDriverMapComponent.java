/*
 * Assembles the driver-map MarkersViewModel from a NaverDriverViewModelModule. A caller gets a
 * builder, must supply the module through module() before build(), and build() hands it to a
 * component holding one DoubleCheck provider over the module's factory.
 * getShareDriverMapViewModel() delegates to that provider, so the first call asks the module and
 * later calls on the same component return that same instance.
 */
package com.belnoro.map.naver.driver;

import com.belnoro.map.MarkersViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNaverDriverMapComponent {
  private DaggerNaverDriverMapComponent() {
  }

  public static NaverDriverMapComponent.Builder builder() {
    return new DaggerNaverDriverMapComponent.Builder();
  }

  private static final class Builder implements NaverDriverMapComponent.Builder {
    private NaverDriverViewModelModule naverDriverViewModelModule;

    @Override
    public Builder module(NaverDriverViewModelModule module) {
      // Rejects null at once with a NullPointerException; a repeat call replaces the stored
      // module.
      naverDriverViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NaverDriverMapComponent build() {
      // Throws an IllegalStateException if module() was never called before build().
      Preconditions.checkBuilderRequirement(naverDriverViewModelModule, NaverDriverViewModelModule.class);
      return new DaggerNaverDriverMapComponent.NaverDriverMapComponentImpl(naverDriverViewModelModule);
    }
  }

  private static final class NaverDriverMapComponentImpl implements NaverDriverMapComponent {
    private final NaverDriverMapComponentImpl naverDriverMapComponentImpl = this;

    private Provider<MarkersViewModel> provideShareDriverViewModelProvider;

    private NaverDriverMapComponentImpl(NaverDriverViewModelModule naverDriverViewModelModule) {
      initialize(naverDriverViewModelModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NaverDriverViewModelModule naverDriverViewModelModule) {
      // DoubleCheck caches the first MarkersViewModel and locks during creation, so concurrent
      // first calls share it.
      this.provideShareDriverViewModelProvider = DoubleCheck.provider(NaverDriverViewModelModule_ProvideShareDriverViewModelFactory.create(naverDriverViewModelModule));
    }

    @Override
    public MarkersViewModel getShareDriverMapViewModel() {
      return provideShareDriverViewModelProvider.get();
    }
  }
}
