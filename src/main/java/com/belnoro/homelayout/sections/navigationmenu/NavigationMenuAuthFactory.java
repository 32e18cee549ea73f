package com.belnoro.homelayout.sections.navigationmenu;

import com.belnoro.core.service.authentication.AuthService;

import e.c.d_2;

import g.a.a_2;

public final class NavigationMenuAuthFactory implements d_2<AuthStateSourceImpl> {
  private final a_2<AuthService> provider;

  public NavigationMenuAuthFactory(a_2<AuthService> provider) {
    this.provider = provider;
  }

  @Override
  public AuthStateSourceImpl get() {
    // Resolves the auth service on each get(), so every call yields a new AuthStateSourceImpl
    // around the provider's current instance.
    return newInstance(provider.get());
  }

  public static NavigationMenuAuthFactory create(a_2<AuthService> provider) {
    return new NavigationMenuAuthFactory(provider);
  }

  public static AuthStateSourceImpl newInstance(AuthService authService) {
    return new AuthStateSourceImpl(authService);
  }
}
