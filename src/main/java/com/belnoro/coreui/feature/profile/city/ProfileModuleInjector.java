/*
 * Static setters that give a CityFragment its binder and binding providers by direct field writes.
 */
package com.belnoro.coreui.feature.profile.city;

import com.belnoro.coreui.binding2.ProfileListBinding;

import javax.inject.Provider;

public final class ProfileModuleInjector {
  public static void injectPresenterProvider(CityFragment instance,
      Provider<CityBinder> presenterProvider) {
    // Stores the Provider, not an instance, so the fragment decides when get() is called.
    instance.binder = presenterProvider;
  }

  public static void injectViewProvider(CityFragment instance,
      Provider<ProfileListBinding> viewProvider) {
    instance.binding = viewProvider;
  }
}
