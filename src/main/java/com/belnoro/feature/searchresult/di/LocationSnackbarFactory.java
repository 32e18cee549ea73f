/*
 * Supplies a LocationSnackbarBinder for injection, built by
 * SearchResultMapModule.createLocationSnackbarBinder from the Fragment and its
 * PartialContentBinding. get() unwraps the two providers and passes the values to the static
 * newLocationSnackbarBinder, which callers may also use directly.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.binding.PartialContentBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

@SuppressWarnings("All")
public final  class LocationSnackbarFactory implements dagger.internal.Factory<LocationSnackbarBinder> {
  /**
   * Providers are stored instead of values, so both inputs are fetched again on every get() call.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<PartialContentBinding> partialContentBinding;

  public LocationSnackbarFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<PartialContentBinding> partialContentBinding) {
    this.fragment = fragment;
    this.partialContentBinding = partialContentBinding;
  }

  @Override
  public LocationSnackbarBinder get() {
    // The Fragment is fetched before the binding; a provider that throws stops the call before the
    // module is reached.
    return newLocationSnackbarBinder(fragment.get(), partialContentBinding.get());
  }

  public static LocationSnackbarFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<PartialContentBinding> partialContentBinding) {
    return new LocationSnackbarFactory(fragment, partialContentBinding);
  }

  public static LocationSnackbarBinder newLocationSnackbarBinder(Fragment fragment,
      PartialContentBinding partialContentBinding) {
    // Passed through Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createLocationSnackbarBinder(fragment, partialContentBinding));
  }
}
