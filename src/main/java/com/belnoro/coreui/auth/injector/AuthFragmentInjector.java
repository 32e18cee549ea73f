package com.belnoro.coreui.auth.injector;

import com.belnoro.coreui.binding2.LoginFormBindingBase;
import com.belnoro.coreui.auth.factory.FacebookAuthController;

import g.a.a_2;

/**
 * Static setters that store providers on a LoginFragment. Nothing is resolved at injection time.
 */
public final class AuthFragmentInjector {
  /**
   * Each call replaces whatever provider was stored before.
   */
  public static void injectViewModelProvider(LoginFragment instance,
      a_2<LoginFormBindingBase> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectFlowProvider(LoginFragment instance,
      a_2<FacebookAuthController> flowProvider) {
    instance.flowProvider = flowProvider;
  }

  public static void injectPresenterProvider(LoginFragment instance,
      a_2<LoginBinder> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
