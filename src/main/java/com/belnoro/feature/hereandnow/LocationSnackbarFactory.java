/*
 * Produces a LocationSnackbarBinder from HereAndNowModule.createLocationSnackbar, given the
 * fragment and a PageFrameBinding. get() asks the fragment provider before the binding provider on
 * every call and passes both to the static provide, which applies Dagger's null check. create is
 * an alias for the constructor.
 */
package com.belnoro.feature.hereandnow;

import com.belnoro.binding.PageFrameBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationSnackbarFactory implements
    dagger.internal.Factory<LocationSnackbarBinder> {
  private final Provider<HereAndNowFragment> fragment;

  private final Provider<PageFrameBinding> binding;

  public LocationSnackbarFactory(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public LocationSnackbarBinder get() {
    return provide(fragment.get(), binding.get());
  }

  public static LocationSnackbarFactory create(Provider<HereAndNowFragment> fragment,
      Provider<PageFrameBinding> binding) {
    return new LocationSnackbarFactory(fragment, binding);
  }

  public static LocationSnackbarBinder provide(HereAndNowFragment fragment,
      PageFrameBinding binding) {
    // Throws a NullPointerException if createLocationSnackbar returns null.
    return Preconditions.checkNotNullFromProvides(HereAndNowModule.createLocationSnackbar(fragment, binding));
  }
}
