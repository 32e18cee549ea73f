/*
 * Produces RegisteredEmailBinder objects from a binding, a view model and a view. The constructor
 * keeps three providers, and get() reads each one in binding, view model, view order and passes
 * the values to newInstance, which calls the RegisteredEmailBinder constructor. create wraps the
 * constructor for callers that hold only providers.
 */
package com.belnoro.coreui.feature.auth.registeredemail;

import com.belnoro.coreui.binding2.RegisteredEmailBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisteredEmailPresenterFactory implements Factory<RegisteredEmailBinder> {
  private final Provider<RegisteredEmailBinding> bindingProvider;

  private final Provider<RegisteredEmailViewModel> viewModelProvider;

  private final Provider<RegisteredEmailView> viewProvider;

  public RegisteredEmailPresenterFactory(Provider<RegisteredEmailBinding> bindingProvider,
      Provider<RegisteredEmailViewModel> viewModelProvider,
      Provider<RegisteredEmailView> viewProvider) {
    this.bindingProvider = bindingProvider;
    this.viewModelProvider = viewModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisteredEmailBinder get() {
    // Every call builds a new binder with freshly obtained dependencies, and nothing is cached
    // here.
    return newInstance(bindingProvider.get(), viewModelProvider.get(), viewProvider.get());
  }

  public static RegisteredEmailPresenterFactory create(
      Provider<RegisteredEmailBinding> bindingProvider,
      Provider<RegisteredEmailViewModel> viewModelProvider,
      Provider<RegisteredEmailView> viewProvider) {
    return new RegisteredEmailPresenterFactory(bindingProvider, viewModelProvider, viewProvider);
  }

  public static RegisteredEmailBinder newInstance(RegisteredEmailBinding binding,
      RegisteredEmailViewModel viewModel, RegisteredEmailView view) {
    return new RegisteredEmailBinder(binding, viewModel, view);
  }
}
