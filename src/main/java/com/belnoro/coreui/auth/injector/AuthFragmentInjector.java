/*
 * Static setters that store Providers, not built objects, in fields of a LoginFragment: binding
 * gets the LoginFormBindingBase provider, fbBinder the FacebookAuthController one and binder the
 * LoginBinder one. Each setter is independent, so call order does not matter.
 */
package com.belnoro.coreui.auth.injector;

import com.belnoro.coreui.binding2.LoginFormBindingBase;
import com.belnoro.coreui.auth.factory.FacebookAuthController;

import javax.inject.Provider;

public final class AuthFragmentInjector {
  public static void injectViewModelProvider(LoginFragment instance,
      Provider<LoginFormBindingBase> viewModelProvider) {
    instance.binding = viewModelProvider;
  }

  public static void injectFlowProvider(LoginFragment instance,
      Provider<FacebookAuthController> flowProvider) {
    instance.fbBinder = flowProvider;
  }

  public static void injectPresenterProvider(LoginFragment instance,
      Provider<LoginBinder> presenterProvider) {
    instance.binder = presenterProvider;
  }
}
