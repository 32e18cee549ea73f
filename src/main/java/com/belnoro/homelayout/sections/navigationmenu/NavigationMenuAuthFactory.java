/*
 * Dagger factory producing a new AuthStateSourceImpl on each get() call, built around the
 * AuthService taken from its provider at call time. create wraps a provider, and newInstance
 * builds from a service the caller already has.
 */
package com.belnoro.homelayout.sections.navigationmenu;

import com.belnoro.core.service.authentication.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuAuthFactory implements Factory<AuthStateSourceImpl> {
  private final Provider<AuthService> provider;

  public NavigationMenuAuthFactory(Provider<AuthService> provider) {
    this.provider = provider;
  }

  @Override
  public AuthStateSourceImpl get() {
    return newInstance(provider.get());
  }

  public static NavigationMenuAuthFactory create(Provider<AuthService> provider) {
    return new NavigationMenuAuthFactory(provider);
  }

  public static AuthStateSourceImpl newInstance(AuthService authService) {
    return new AuthStateSourceImpl(authService);
  }
}
