/*
 * Builds AuthViewModelImpl instances for injection from an AuthService, a UserRepository and a
 * LocalNotificationService. The three providers are kept from construction, and each get() pulls
 * one value from every provider and passes them to newInstance, which calls the AuthViewModelImpl
 * constructor. create is a static alias for the constructor, and newInstance can be called
 * directly when the dependencies are already in hand.
 */
package com.belnoro.coreui.feature.auth.page;

import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<AuthViewModelImpl> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<UserRepository> userServiceProvider;

  private final Provider<LocalNotificationService> repositoryProvider;

  public AuthPresenterFactory(Provider<AuthService> authServiceProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<LocalNotificationService> repositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthViewModelImpl get() {
    // No caching happens here: each call asks every provider again and returns a new view model,
    // so any reuse of one instance has to come from whatever wraps this factory.
    return newInstance(authServiceProvider.get(), userServiceProvider.get(), repositoryProvider.get());
  }

  public static AuthPresenterFactory create(Provider<AuthService> authServiceProvider,
      Provider<UserRepository> userServiceProvider,
      Provider<LocalNotificationService> repositoryProvider) {
    return new AuthPresenterFactory(authServiceProvider, userServiceProvider, repositoryProvider);
  }

  public static AuthViewModelImpl newInstance(AuthService authService, UserRepository userService,
      LocalNotificationService repository) {
    return new AuthViewModelImpl(authService, userService, repository);
  }
}
