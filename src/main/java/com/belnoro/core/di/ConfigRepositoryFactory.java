/*
 * Holds only a static helper that builds a PreferenceRepository from a KeyValueStore and a
 * UserRepository through ServiceModule. getPreferenceRepository calls it directly, so each call
 * makes a new repository, and a null result fails with NullPointerException.
 */
package com.belnoro.core.di;

import com.belnoro.core.onboarding2.PreferenceRepository;
import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.belnoro.core.service.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfigRepositoryFactory implements Factory<PreferenceRepository> {
  public static PreferenceRepository provideConfigRepository(ServiceModule instance,
      KeyValueStore mConfigurationDataStore, UserRepository mUserManager) {
    return Preconditions.checkNotNullFromProvides(instance.createPreferenceRepository(mConfigurationDataStore, mUserManager));
  }
}
