/*
 * Supplies a LocationViewModel<Object> to Dagger by taking a Fragment from the held provider and
 * passing it to SearchFragmentHelpers.createPresenter.
 */
package com.belnoro.feature.search.di;

import androidx.fragment.app.Fragment;

import com.belnoro.coreui.location.binding.LocationViewModel;

public final class EventBusFactory implements dagger.internal.Factory<LocationViewModel<Object>> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public EventBusFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static EventBusFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new EventBusFactory(fragmentProvider);
  }

  public static LocationViewModel<Object> provideEventBus(Fragment fragment) {
    // If createPresenter returns null, checkNotNullFromProvides throws a NullPointerException, so
    // a null is never injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchFragmentHelpers.createPresenter(fragment));
  }

  @Override
  public LocationViewModel<Object> get() {
    // The provider is asked again on every call, so each call yields a newly made result.
    return provideEventBus(fragmentProvider.get());
  }
}
