/*
 * Supplies a ResourceProvider by passing a Context to AppModule.createResourceService. get()
 * resolves the Context on every call and delegates to the static provideStorage.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Factory<ResourceProvider> {
   private final AppModule module;
   private final Provider<Context> contextProvider;

   public StorageFactory(AppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static StorageFactory create(AppModule module, Provider<Context> contextProvider) {
      return new StorageFactory(module, contextProvider);
   }

   public static ResourceProvider provideStorage(AppModule module, Context context) {
      // checkNotNullFromProvides stops a null ResourceProvider from the module, throwing
      // NullPointerException before any consumer receives it.
      return Preconditions.checkNotNullFromProvides(module.createResourceService(context));
   }

   @Override
   public ResourceProvider get() {
      return provideStorage(this.module, this.contextProvider.get());
   }
}
