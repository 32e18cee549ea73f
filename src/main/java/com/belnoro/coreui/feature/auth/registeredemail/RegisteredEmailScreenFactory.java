package com.belnoro.coreui.feature.auth.registeredemail;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import e.c.d_2;
import g.a.a_2;

/**
 * Builds a new RegisteredEmailViewImpl on each get(), from the current binding and the
 * activityProvider's value.
 */
public final class RegisteredEmailScreenFactory implements d_2<RegisteredEmailViewImpl> {
  private final a_2<RegisteredEmailBinding> bindingProvider;

  private final a_2<i_2> activityProvider;

  public RegisteredEmailScreenFactory(a_2<RegisteredEmailBinding> bindingProvider,
      a_2<i_2> activityProvider) {
    this.bindingProvider = bindingProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisteredEmailViewImpl get() {
    return newInstance(bindingProvider.get(), activityProvider.get());
  }

  public static RegisteredEmailScreenFactory create(
      a_2<RegisteredEmailBinding> bindingProvider, a_2<i_2> activityProvider) {
    return new RegisteredEmailScreenFactory(bindingProvider, activityProvider);
  }

  public static RegisteredEmailViewImpl newInstance(RegisteredEmailBinding binding,
      i_2 activity) {
    return new RegisteredEmailViewImpl(binding, activity);
  }
}
