package com.belnoro.coreui.feature.auth.page;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;

import e.c.d_2;
import g.a.a_2;

/**
 * Builds a new AuthViewModelImpl on every get(). Nothing is cached here.
 */
public final class AuthPresenterFactory implements d_2<AuthViewModelImpl> {
  private final a_2<AuthService> authServiceProvider;

  private final a_2<UserRepository> userServiceProvider;

  /**
   * Despite its name, this provider supplies the LocalNotificationService, which is the third
   * constructor argument.
   */
  private final a_2<LocalNotificationService> repositoryProvider;

  public AuthPresenterFactory(a_2<AuthService> authServiceProvider,
      a_2<UserRepository> userServiceProvider,
      a_2<LocalNotificationService> repositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthViewModelImpl get() {
    return newInstance(authServiceProvider.get(), userServiceProvider.get(), repositoryProvider.get());
  }

  public static AuthPresenterFactory create(a_2<AuthService> authServiceProvider,
      a_2<UserRepository> userServiceProvider,
      a_2<LocalNotificationService> repositoryProvider) {
    return new AuthPresenterFactory(authServiceProvider, userServiceProvider, repositoryProvider);
  }

  /**
   * Arguments are positional: AuthService, UserRepository, then LocalNotificationService, in the
   * same order as the AuthViewModelImpl constructor.
   */
  public static AuthViewModelImpl newInstance(AuthService authService, UserRepository userService,
      LocalNotificationService repository) {
    return new AuthViewModelImpl(authService, userService, repository);
  }
}
