/*
 * Supplies a Gson from CoreNetworkModule.provideGson, which needs no other inputs. get() asks the
 * module each time, so whether one instance is reused depends on the module or on scoping; a null
 * result throws NullPointerException.
 */
package com.belnoro.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
   private final CoreNetworkModule module;

   public GsonFactory(CoreNetworkModule module) {
      this.module = module;
   }

   public static GsonFactory create(CoreNetworkModule module) {
      return new GsonFactory(module);
   }

   public static Gson provideGson(CoreNetworkModule module) {
      return Preconditions.checkNotNullFromProvides(module.provideGson());
   }

   @Override
   public Gson get() {
      return provideGson(this.module);
   }
}
