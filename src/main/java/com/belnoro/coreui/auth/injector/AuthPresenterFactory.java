/*
 * Builds a LoginBinder from six dependencies, each held as its own Provider. create stores the
 * Providers, and get() reads each once per call in constructor order and hands the values to
 * newInstance, which calls the LoginBinder constructor. newInstance also serves callers that
 * already hold the values. The field and parameter names do not match their types, so match them
 * by type: repositoryProvider yields an AnalyticsEventSink, navigatorProvider a LoginViewModel,
 * pageProvider an AuthRouter and analyticsProvider a LoginView.
 */
package com.belnoro.coreui.auth.injector;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.coreui.binding2.LoginFormBindingBase;
import com.belnoro.coreui.feature.auth.page.AuthRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<LoginBinder> {
  private final Provider<LoginFormBindingBase> viewModelProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AnalyticsEventSink> repositoryProvider;

  private final Provider<LoginViewModel> navigatorProvider;

  private final Provider<AuthRouter> pageProvider;

  private final Provider<LoginView> analyticsProvider;

  public AuthPresenterFactory(
      Provider<LoginFormBindingBase> viewModelProvider,
      Provider<Fragment> fragmentProvider, Provider<AnalyticsEventSink> repositoryProvider,
      Provider<LoginViewModel> navigatorProvider, Provider<AuthRouter> pageProvider,
      Provider<LoginView> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.pageProvider = pageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new LoginBinder on each call, built from fresh Provider values; a Provider that
   * throws stops the build before the LoginBinder constructor runs.
   */
  @Override
  public LoginBinder get() {
    return newInstance(viewModelProvider.get(), fragmentProvider.get(), repositoryProvider.get(), navigatorProvider.get(), pageProvider.get(), analyticsProvider.get());
  }

  public static AuthPresenterFactory create(
      Provider<LoginFormBindingBase> viewModelProvider,
      Provider<Fragment> fragmentProvider,
      Provider<AnalyticsEventSink> repositoryProvider,
      Provider<LoginViewModel> navigatorProvider, Provider<AuthRouter> pageProvider,
      Provider<LoginView> analyticsProvider) {
    return new AuthPresenterFactory(viewModelProvider, fragmentProvider, repositoryProvider, navigatorProvider, pageProvider, analyticsProvider);
  }

  /**
   * Argument order must stay in step with the LoginBinder constructor.
   */
  public static LoginBinder newInstance(LoginFormBindingBase viewModel, Fragment fragment,
      AnalyticsEventSink repository, LoginViewModel navigator, AuthRouter page,
      LoginView analytics) {
    return new LoginBinder(viewModel, fragment, repository, navigator, page, analytics);
  }
}
