/*
 * Supplies OnboardingPrefs by resolving a KeyValueStore on each get() and passing it to
 * AppConfigurationModule.provideOnboardingPrefs via provideAppConfig. A null from the module
 * becomes a NullPointerException through checkNotNullFromProvides, so get() never returns null.
 */
package com.belnoro.market.di;

import com.belnoro.core.onboarding.OnboardingPrefs;
import com.belnoro.core.service.appconfiguration.KeyValueStore;

public final class AppConfigFactory implements dagger.internal.Factory<OnboardingPrefs> {
  private final AppConfigurationModule appConfigurationModule;

  private final javax.inject.Provider<KeyValueStore> keyValueStoreProvider;

  public AppConfigFactory(AppConfigurationModule appConfigurationModule,
      javax.inject.Provider<KeyValueStore> keyValueStoreProvider) {
    this.appConfigurationModule = appConfigurationModule;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  public static AppConfigFactory create(AppConfigurationModule appConfigurationModule,
      javax.inject.Provider<KeyValueStore> keyValueStoreProvider) {
    return new AppConfigFactory(appConfigurationModule, keyValueStoreProvider);
  }

  public static com.belnoro.core.onboarding.OnboardingPrefs provideAppConfig(
      com.belnoro.market.di.AppConfigurationModule appConfigurationModule,
      com.belnoro.core.service.appconfiguration.KeyValueStore keyValueStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(appConfigurationModule.provideOnboardingPrefs(keyValueStore));
  }

  @Override
  public com.belnoro.core.onboarding.OnboardingPrefs get() {
    // The key-value store is resolved fresh on every call; the module instance is the one given at
    // construction.
    return provideAppConfig(appConfigurationModule, keyValueStoreProvider.get());
  }
}
