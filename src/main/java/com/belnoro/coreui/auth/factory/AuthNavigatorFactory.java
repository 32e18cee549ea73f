/*
 * Builds a SocialLinkDialog from a FragmentManager and an AuthService.AuthProvider. create wraps
 * the two Providers in a factory whose get() pulls one value from each and passes both to
 * newInstance, which calls the dialog's constructor directly. Callers that already hold both
 * values can call newInstance without any Providers.
 */
package com.belnoro.coreui.auth.factory;

import androidx.fragment.app.FragmentManager;

import com.belnoro.core.service.authentication.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthNavigatorFactory implements Factory<SocialLinkDialog> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<AuthService.AuthProvider> authBuilderProvider;

  public AuthNavigatorFactory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AuthService.AuthProvider> authBuilderProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.authBuilderProvider = authBuilderProvider;
  }

  /**
   * Asks both Providers again on every call and returns a new dialog each time; no instance is
   * kept here.
   */
  @Override
  public SocialLinkDialog get() {
    return newInstance(fragmentManagerProvider.get(), authBuilderProvider.get());
  }

  public static AuthNavigatorFactory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AuthService.AuthProvider> authBuilderProvider) {
    return new AuthNavigatorFactory(fragmentManagerProvider, authBuilderProvider);
  }

  public static SocialLinkDialog newInstance(FragmentManager fragmentManager, AuthService.AuthProvider authBuilder) {
    return new SocialLinkDialog(fragmentManager, authBuilder);
  }
}
