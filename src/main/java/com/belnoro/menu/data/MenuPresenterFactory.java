/*
 * Dagger factory that builds a MenuRepositoryImpl from five injected providers. The constructor
 * and create() only store the providers. Nothing is resolved until get() is called, which pulls
 * one instance from each provider and passes them to newInstance(). newInstance() then hands them
 * to the repository constructor in the order user, auth, resource, toggles, live chat.
 */
package com.belnoro.menu.data;

import com.belnoro.core.service.appconfiguration.FeatureToggleSource;
import com.belnoro.core.service.authentication.AuthService;
import com.belnoro.core.service.user.UserRepository;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.livechat.LiveChatService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuPresenterFactory implements Factory<MenuRepositoryImpl> {
  private final Provider<AuthService> authProvider;

  private final Provider<FeatureToggleSource> configProvider;

  private final Provider<LiveChatService> livechatProvider;

  private final Provider<ResourceProvider> profileProvider;

  private final Provider<UserRepository> userProvider;

  /**
   * The parameter order here differs from the field order above. Callers must pass providers by
   * this signature, not by field position.
   */
  public MenuPresenterFactory(Provider<UserRepository> userProvider,
      Provider<AuthService> authProvider, Provider<ResourceProvider> profileProvider,
      Provider<FeatureToggleSource> configProvider,
      Provider<LiveChatService> livechatProvider) {
    this.userProvider = userProvider;
    this.authProvider = authProvider;
    this.profileProvider = profileProvider;
    this.configProvider = configProvider;
    this.livechatProvider = livechatProvider;
  }

  public static MenuPresenterFactory create(Provider<UserRepository> userProvider,
      Provider<AuthService> authProvider, Provider<ResourceProvider> profileProvider,
      Provider<FeatureToggleSource> configProvider,
      Provider<LiveChatService> livechatProvider) {
    return new MenuPresenterFactory(userProvider, authProvider, profileProvider, configProvider, livechatProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the repository without going through
   * any Provider.
   */
  public static MenuRepositoryImpl newInstance(UserRepository userRepository, AuthService authService,
      ResourceProvider resourceProvider, FeatureToggleSource featureToggles, LiveChatService liveChatService) {
    return new MenuRepositoryImpl(userRepository, authService, resourceProvider, featureToggles, liveChatService);
  }

  @Override
  public MenuRepositoryImpl get() {
    // Every call asks each provider for an instance. Whether repositories share dependencies
    // therefore depends on how each provider is scoped.
    return newInstance(userProvider.get(), authProvider.get(), profileProvider.get(), configProvider.get(), livechatProvider.get());
  }
}
