/*
 * Supplies an OnboardingMarker by passing the KeyValueStore from its provider to
 * FeatureModule.provideAppConfigStore. Each get() resolves the store and calls the module again,
 * and nothing is cached here.
 */
package com.belnoro.di;

import com.belnoro.core.onboarding.OnboardingMarker;
import com.belnoro.core.service.appconfiguration.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppConfigModuleFactory implements Factory<OnboardingMarker> {
  private final FeatureModule module;
  private final Provider<KeyValueStore> appConfigProvider;

  public AppConfigModuleFactory(FeatureModule module,
      Provider<KeyValueStore> appConfigProvider) {
    this.module = module;
    this.appConfigProvider = appConfigProvider;
  }

  public static AppConfigModuleFactory create(FeatureModule module,
      Provider<KeyValueStore> appConfigProvider) {
    return new AppConfigModuleFactory(module, appConfigProvider);
  }

  /**
   * A null from the module method raises NullPointerException instead of being returned.
   */
  public static OnboardingMarker provideAppConfigHelper(FeatureModule instance,
      KeyValueStore storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigStore(storage));
  }

  @Override
  public OnboardingMarker get() {
    return provideAppConfigHelper(module, appConfigProvider.get());
  }
}
