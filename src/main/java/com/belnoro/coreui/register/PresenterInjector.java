/*
 * Assigns providers to RegisterFragment's binder, binding and facebookBinder fields, one static
 * method per field. Each method stores the Provider itself rather than a resolved value, so the
 * fragment obtains instances later by calling get().
 */
package com.belnoro.coreui.register;

import com.belnoro.coreui.binding2.LoginFormBinding;
import com.belnoro.coreui.auth.factory.FacebookAuthController;

import javax.inject.Provider;

public final class PresenterInjector {
  public static void injectPresenter(RegisterFragment instance,
      Provider<RegisterViewBinder> presenter) {
    instance.binder = presenter;
  }

  public static void injectPageContext(RegisterFragment instance,
      Provider<LoginFormBinding> pageContext) {
    instance.binding = pageContext;
  }

  public static void injectPageState(RegisterFragment instance,
      Provider<FacebookAuthController> pageState) {
    instance.facebookBinder = pageState;
  }
}
