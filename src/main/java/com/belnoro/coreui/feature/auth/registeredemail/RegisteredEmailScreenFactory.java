package com.belnoro.coreui.feature.auth.registeredemail;

import androidx.appcompat.app.i_2;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new RegisteredEmailViewImpl on each get(), from the current binding and the
 * activityProvider's value.
 */
public final class RegisteredEmailScreenFactory implements Factory<RegisteredEmailViewImpl> {
  private final Provider<RegisteredEmailBinding> bindingProvider;

  private final Provider<i_2> activityProvider;

  public RegisteredEmailScreenFactory(Provider<RegisteredEmailBinding> bindingProvider,
      Provider<i_2> activityProvider) {
    this.bindingProvider = bindingProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisteredEmailViewImpl get() {
    return newInstance(bindingProvider.get(), activityProvider.get());
  }

  public static RegisteredEmailScreenFactory create(
      Provider<RegisteredEmailBinding> bindingProvider, Provider<i_2> activityProvider) {
    return new RegisteredEmailScreenFactory(bindingProvider, activityProvider);
  }

  public static RegisteredEmailViewImpl newInstance(RegisteredEmailBinding binding,
      i_2 activity) {
    return new RegisteredEmailViewImpl(binding, activity);
  }
}
