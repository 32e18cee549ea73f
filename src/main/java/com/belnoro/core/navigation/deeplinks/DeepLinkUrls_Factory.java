/*
 * Turns two Providers into DeepLinkUrls objects for Dagger. The providers are read only inside
 * get, not in the constructor, so each object gets whatever configuration and server settings they
 * supply at that call. create wraps the constructor, and newInstance skips the providers for
 * callers that already hold both values.
 */
package com.belnoro.core.navigation.deeplinks;

import com.belnoro.core.common.config.ServerConfig;
import com.belnoro.core.service.appconfiguration.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DeepLinkUrls from the configuration and server settings on each get().
 */
public final class DeepLinkUrls_Factory implements Factory<DeepLinkUrls> {
  private final Provider<AppConfiguration> configProvider;

  private final Provider<ServerConfig> environmentsProvider;

  public DeepLinkUrls_Factory(Provider<AppConfiguration> configProvider,
      Provider<ServerConfig> environmentsProvider) {
    this.configProvider = configProvider;
    this.environmentsProvider = environmentsProvider;
  }

  public static DeepLinkUrls_Factory create(Provider<AppConfiguration> configProvider,
      Provider<ServerConfig> environmentsProvider) {
    return new DeepLinkUrls_Factory(configProvider, environmentsProvider);
  }

  public static DeepLinkUrls newInstance(AppConfiguration config, ServerConfig environments) {
    return new DeepLinkUrls(config, environments);
  }

  @Override
  public DeepLinkUrls get() {
    // The argument order matches the DeepLinkUrls constructor: configuration first, then server
    // settings.
    return newInstance(configProvider.get(), environmentsProvider.get());
  }
}
