/*
 * Produces a KeyValueStore by handing a Context and a Gson to AppModule.createObjectService. get()
 * resolves both providers on every call, the Context first, and routes them through the static
 * provideConfiguration.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.service.appconfiguration.KeyValueStore;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurationFactory implements Factory<KeyValueStore> {
   private final AppModule module;
   private final Provider<Context> contextProvider;
   private final Provider<Gson> gsonProvider;

   public ConfigurationFactory(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.gsonProvider = gsonProvider;
   }

   public static ConfigurationFactory create(AppModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
      return new ConfigurationFactory(module, contextProvider, gsonProvider);
   }

   public static KeyValueStore provideConfiguration(AppModule module, Context context, Gson gson) {
      // Gson is passed in rather than built here, so the store uses whichever Gson the graph
      // supplies. A null store throws NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.createObjectService(context, gson));
   }

   @Override
   public KeyValueStore get() {
      return provideConfiguration(this.module, this.contextProvider.get(), this.gsonProvider.get());
   }
}
