package com.belnoro.coreui.auth.injector;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.coreui.binding2.LoginFormBindingBase;
import com.belnoro.coreui.feature.auth.page.AuthRouter;

import e.c.d_2;

import g.a.a_2;

/**
 * Each get() resolves all six providers and returns a new LoginBinder.
 */
public final class AuthPresenterFactory implements d_2<LoginBinder> {
  private final a_2<LoginFormBindingBase> viewModelProvider;

  private final a_2<Fragment> fragmentProvider;

  private final a_2<AnalyticsEventSink> repositoryProvider;

  private final a_2<LoginViewModel> navigatorProvider;

  private final a_2<AuthRouter> pageProvider;

  private final a_2<LoginView> analyticsProvider;

  public AuthPresenterFactory(
      a_2<LoginFormBindingBase> viewModelProvider,
      a_2<Fragment> fragmentProvider, a_2<AnalyticsEventSink> repositoryProvider,
      a_2<LoginViewModel> navigatorProvider, a_2<AuthRouter> pageProvider,
      a_2<LoginView> analyticsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.pageProvider = pageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Providers are read in field order and passed by position. The types, not the parameter names,
   * say which slot each one fills.
   */
  @Override
  public LoginBinder get() {
    return newInstance(viewModelProvider.get(), fragmentProvider.get(), repositoryProvider.get(), navigatorProvider.get(), pageProvider.get(), analyticsProvider.get());
  }

  public static AuthPresenterFactory create(
      a_2<LoginFormBindingBase> viewModelProvider,
      a_2<Fragment> fragmentProvider,
      a_2<AnalyticsEventSink> repositoryProvider,
      a_2<LoginViewModel> navigatorProvider, a_2<AuthRouter> pageProvider,
      a_2<LoginView> analyticsProvider) {
    return new AuthPresenterFactory(viewModelProvider, fragmentProvider, repositoryProvider, navigatorProvider, pageProvider, analyticsProvider);
  }

  /**
   * The argument order must match the LoginBinder constructor. Swapping two arguments of the same
   * type would still compile.
   */
  public static LoginBinder newInstance(LoginFormBindingBase viewModel, Fragment fragment,
      AnalyticsEventSink repository, LoginViewModel navigator, AuthRouter page,
      LoginView analytics) {
    return new LoginBinder(viewModel, fragment, repository, navigator, page, analytics);
  }
}
