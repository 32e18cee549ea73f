/*
 * Creates the LocationSnackbarBinder through HomeLayoutProviders.createSnackbarBinder from the
 * HomeBinding and the HomeFragment, and HomeFragmentMembersInjector.setSnackbarBinder hands the
 * fragment a provider of this type.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.binding.HomeBinding;
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocationSnackbarBinderFactory implements Factory<LocationSnackbarBinder> {
  private final Provider<HomeBinding> sessionProvider;

  private final Provider<HomeFragment> moduleProvider;

  public LocationSnackbarBinderFactory(Provider<HomeBinding> sessionProvider,
      Provider<HomeFragment> moduleProvider) {
    this.sessionProvider = sessionProvider;
    this.moduleProvider = moduleProvider;
  }

  public static LocationSnackbarBinderFactory create(Provider<HomeBinding> sessionProvider,
      Provider<HomeFragment> moduleProvider) {
    return new LocationSnackbarBinderFactory(sessionProvider, moduleProvider);
  }

  public static LocationSnackbarBinder provideInstance(HomeBinding session, HomeFragment module) {
    // The binding is passed first and the fragment second, matching the providers, and a null
    // binder makes checkNotNullFromProvides throw NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeLayoutProviders.createSnackbarBinder(session, module));
  }

  @Override
  public LocationSnackbarBinder get() {
    // Both providers are asked on every call.
    return provideInstance(sessionProvider.get(), moduleProvider.get());
  }
}
