/*
 * Supplies a ServerConfig from CoreNetworkModule.provideEnvironment. Unlike the other factories
 * here, it passes the Context Provider itself rather than a resolved Context, so the module
 * decides whether and when to call get() on it.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.common.config.ServerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<ServerConfig> {
   private final CoreNetworkModule module;
   private final Provider<Context> contextProvider;

   public PreferencesFactory(CoreNetworkModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static PreferencesFactory create(CoreNetworkModule module, Provider<Context> contextProvider) {
      return new PreferencesFactory(module, contextProvider);
   }

   public static ServerConfig providePreferences(CoreNetworkModule module, Provider<Context> contextProvider) {
      return Preconditions.checkNotNullFromProvides(module.provideEnvironment(contextProvider));
   }

   @Override
   public ServerConfig get() {
      // contextProvider is not resolved at this point; a Context is obtained only if
      // provideEnvironment asks the provider for one.
      return providePreferences(this.module, this.contextProvider);
   }
}
