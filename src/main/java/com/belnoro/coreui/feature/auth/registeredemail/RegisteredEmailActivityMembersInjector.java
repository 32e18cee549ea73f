/*
 * Injects providers into a RegisteredEmailActivity by assigning its fields: injectPresenter stores
 * the binding provider and injectViewModel stores the binder provider, so the activity can fetch
 * either value when it needs it.
 */
package com.belnoro.coreui.feature.auth.registeredemail;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import javax.inject.Provider;

public final class RegisteredEmailActivityMembersInjector {
  public static void injectPresenter(RegisteredEmailActivity instance,
      Provider<RegisteredEmailBinding> bindingProvider) {
    instance.bindingProvider = bindingProvider;
  }

  public static void injectViewModel(RegisteredEmailActivity instance,
      Provider<RegisteredEmailBinder> registerEmailBinder) {
    instance.registerEmailBinder = registerEmailBinder;
  }
}
