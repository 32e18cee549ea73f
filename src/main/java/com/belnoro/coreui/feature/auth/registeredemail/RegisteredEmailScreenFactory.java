/*
 * Creates a RegisteredEmailViewImpl from a RegisteredEmailBinding and an AppCompatActivity. get()
 * reads both providers and hands the values to newInstance, which calls the view's constructor, so
 * each get() yields a new view.
 */
package com.belnoro.coreui.feature.auth.registeredemail;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisteredEmailScreenFactory implements Factory<RegisteredEmailViewImpl> {
  private final Provider<RegisteredEmailBinding> bindingProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public RegisteredEmailScreenFactory(Provider<RegisteredEmailBinding> bindingProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.bindingProvider = bindingProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisteredEmailViewImpl get() {
    // The activity is taken from its provider at call time, so the view is tied to whatever
    // activity that provider returns at that moment.
    return newInstance(bindingProvider.get(), activityProvider.get());
  }

  public static RegisteredEmailScreenFactory create(
      Provider<RegisteredEmailBinding> bindingProvider, Provider<AppCompatActivity> activityProvider) {
    return new RegisteredEmailScreenFactory(bindingProvider, activityProvider);
  }

  public static RegisteredEmailViewImpl newInstance(RegisteredEmailBinding binding,
      AppCompatActivity activity) {
    return new RegisteredEmailViewImpl(binding, activity);
  }
}
