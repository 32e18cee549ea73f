package com.belnoro.coreui.feature.auth.registeredemail;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import e.c.d_2;
import g.a.a_2;

/**
 * Each get() pulls the binding, view model and view from their providers and builds a new
 * RegisteredEmailBinder.
 */
public final class RegisteredEmailPresenterFactory implements d_2<RegisteredEmailBinder> {
  private final a_2<RegisteredEmailBinding> bindingProvider;

  private final a_2<RegisteredEmailViewModel> viewModelProvider;

  private final a_2<RegisteredEmailView> viewProvider;

  public RegisteredEmailPresenterFactory(a_2<RegisteredEmailBinding> bindingProvider,
      a_2<RegisteredEmailViewModel> viewModelProvider,
      a_2<RegisteredEmailView> viewProvider) {
    this.bindingProvider = bindingProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisteredEmailBinder get() {
    // Order must match newInstance's parameters. All three types differ, so the compiler rejects a
    // swap.
    return newInstance(bindingProvider.get(), viewModelProvider.get(), viewProvider.get());
  }

  public static RegisteredEmailPresenterFactory create(
      a_2<RegisteredEmailBinding> bindingProvider,
      a_2<RegisteredEmailViewModel> viewModelProvider,
      a_2<RegisteredEmailView> viewProvider) {
    return new RegisteredEmailPresenterFactory(bindingProvider, viewModelProvider, viewProvider);
  }

  public static RegisteredEmailBinder newInstance(RegisteredEmailBinding binding,
      RegisteredEmailViewModel viewModel, RegisteredEmailView view) {
    return new RegisteredEmailBinder(binding, viewModel, view);
  }
}
