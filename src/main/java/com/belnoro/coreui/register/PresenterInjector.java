package com.belnoro.coreui.register;

import com.belnoro.coreui.binding2.LoginFormBinding;
import com.belnoro.coreui.auth.factory.FacebookAuthController;

import g.a.a_2;

/**
 * Writes providers straight into package-visible fields of RegisterFragment, so those fields must
 * not become private. No null check is done, so a null provider is stored as-is.
 */
public final class PresenterInjector {
  public static void injectPresenter(RegisterFragment instance,
      a_2<RegisterViewBinder> presenter) {
    instance.presenter = presenter;
  }

  public static void injectPageContext(RegisterFragment instance,
      a_2<LoginFormBinding> pageContext) {
    instance.pageContext = pageContext;
  }

  public static void injectPageState(RegisterFragment instance,
      a_2<FacebookAuthController> pageState) {
    instance.pageState = pageState;
  }
}
