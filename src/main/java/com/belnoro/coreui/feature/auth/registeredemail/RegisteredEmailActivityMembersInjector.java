package com.belnoro.coreui.feature.auth.registeredemail;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import g.a.a_2;

public final class RegisteredEmailActivityMembersInjector {
  /**
   * Stores the provider rather than a binding, so the activity decides when each
   * RegisteredEmailBinding is obtained.
   */
  public static void injectPresenter(RegisteredEmailActivity instance,
      a_2<RegisteredEmailBinding> bindingProvider) {
    instance.bindingProvider = bindingProvider;
  }

  /**
   * Likewise keeps the RegisteredEmailBinder provider itself, not an instance.
   */
  public static void injectViewModel(RegisteredEmailActivity instance,
      a_2<RegisteredEmailBinder> registerEmailBinder) {
    instance.registerEmailBinder = registerEmailBinder;
  }
}
