/*
 * Supplies LocationPromptStorage to the object graph by handing a KeyValueStore to
 * ServiceModule.createLocationPromptStorage. get() pulls the store from its provider on every call
 * and builds a new storage each time. DaggerCoreComponent wraps this factory in DoubleCheck, so
 * one storage is shared per component.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import com.belnoro.core.location.LocationPromptStorage;
import com.belnoro.core.service.appconfiguration.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigRepositoryFactory implements Factory<LocationPromptStorage> {
  private final ServiceModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public AppConfigRepositoryFactory(ServiceModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  public static AppConfigRepositoryFactory create(ServiceModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    return new AppConfigRepositoryFactory(module, keyValueStoreProvider);
  }

  public static LocationPromptStorage provideAppConfigRepository(ServiceModule instance,
      KeyValueStore keyValueStore) {
    // A null result from the module fails here with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.createLocationPromptStorage(keyValueStore));
  }

  @Override
  public LocationPromptStorage get() {
    return provideAppConfigRepository(module, keyValueStoreProvider.get());
  }
}
