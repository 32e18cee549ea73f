package com.belnoro.coreui.feature.profile.city;

import com.belnoro.coreui.binding2.ProfileListBinding;

import g.a.a_2;

/**
 * Stores the providers themselves on CityFragment, so no binder or binding is built here.
 */
public final class ProfileModuleInjector {
  public static void injectPresenterProvider(CityFragment instance,
      a_2<CityBinder> presenterProvider) {
    instance.binderProvider = presenterProvider;
  }

  public static void injectViewProvider(CityFragment instance,
      a_2<ProfileListBinding> viewProvider) {
    instance.bindingProvider = viewProvider;
  }
}
