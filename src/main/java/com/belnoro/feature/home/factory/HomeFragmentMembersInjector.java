/*
 * Writes three providers into fields of a HomeFragment, so the fragment decides when and how often
 * to ask for a HomeViewBinder, a HomeBinding or a LocationSnackbarBinder.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.binding.HomeBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector {
  /**
   * Stores the provider, not an instance, so nothing is built here.
   */
  public static void setViewModel(HomeFragment instance,
      Provider<HomeViewBinder> binderProvider) {
    instance.binderProvider = binderProvider;
  }

  public static void setSession(HomeFragment instance,
      Provider<HomeBinding> bindingsProvider) {
    instance.bindingsProvider = bindingsProvider;
  }

  public static void setSnackbarBinder(HomeFragment instance,
      Provider<LocationSnackbarBinder> locationSnackbarBinderProvider) {
    instance.locationSnackbarBinderProvider = locationSnackbarBinderProvider;
  }
}
