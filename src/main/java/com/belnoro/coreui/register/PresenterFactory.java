/*
 * Supplies RegisterViewBinder objects for dependency injection by collecting six dependencies and
 * passing them to the binder's constructor. The constructor and create() only store providers, so
 * no dependency is resolved until get(). get() reads each provider once per call and delegates to
 * newInstance, which callers can also use with values they already hold.
 */
package com.belnoro.coreui.register;

import androidx.fragment.app.Fragment;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.coreui.binding2.LoginFormBinding;
import com.belnoro.coreui.feature.auth.page.AuthRouter;
import com.belnoro.coreui.auth.injector.LoginView;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<RegisterViewBinder> {
  private final Provider<LoginFormBinding> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AnalyticsEventSink> navigationHostProvider;

  private final Provider<RegisterViewModel> presenterProvider;

  private final Provider<AuthRouter> authPagePresenterProvider;

  private final Provider<LoginView> pageBinderProvider;

  public PresenterFactory(Provider<LoginFormBinding> contextProvider,
      Provider<Fragment> fragmentProvider, Provider<AnalyticsEventSink> navigationHostProvider,
      Provider<RegisterViewModel> presenterProvider, Provider<AuthRouter> authPagePresenterProvider,
      Provider<LoginView> pageBinderProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.navigationHostProvider = navigationHostProvider;
    this.presenterProvider = presenterProvider;
    this.authPagePresenterProvider = authPagePresenterProvider;
    this.pageBinderProvider = pageBinderProvider;
  }

  public static PresenterFactory create(Provider<LoginFormBinding> contextProvider,
      Provider<Fragment> fragmentProvider, Provider<AnalyticsEventSink> navigationHostProvider,
      Provider<RegisterViewModel> presenterProvider, Provider<AuthRouter> authPagePresenterProvider,
      Provider<LoginView> pageBinderProvider) {
    return new PresenterFactory(contextProvider, fragmentProvider, navigationHostProvider, presenterProvider, authPagePresenterProvider, pageBinderProvider);
  }

  public static RegisterViewBinder newInstance(LoginFormBinding context, Fragment fragment,
      AnalyticsEventSink navigationHost, RegisterViewModel presenter,
      AuthRouter authPagePresenter, LoginView pageBinder) {
    // No null check is applied here, so a null from any provider or direct caller reaches the
    // RegisterViewBinder constructor unchanged.
    return new RegisterViewBinder(context, fragment, navigationHost, presenter, authPagePresenter, pageBinder);
  }

  @Override
  public RegisterViewBinder get() {
    // Each call reads all six providers again, left to right, and builds a new binder, so this
    // factory never reuses a binder.
    return newInstance(contextProvider.get(), fragmentProvider.get(), navigationHostProvider.get(), presenterProvider.get(), authPagePresenterProvider.get(), pageBinderProvider.get());
  }
}
