/*
 * Supplies a SecurityService by passing a Context to AppModule.createSecurityService. get()
 * resolves the Context on each call and routes it through the static provideApplicationInfo, which
 * also works when a Context is already at hand.
 */
package com.belnoro.core.di;

import android.content.Context;

import com.belnoro.core.network2.SecurityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationInfoFactory implements Factory<SecurityService> {
   private final AppModule module;
   private final Provider<Context> contextProvider;

   public ApplicationInfoFactory(AppModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   public static ApplicationInfoFactory create(AppModule module, Provider<Context> contextProvider) {
      return new ApplicationInfoFactory(module, contextProvider);
   }

   public static SecurityService provideApplicationInfo(AppModule module, Context context) {
      // checkNotNullFromProvides turns a null SecurityService from the module into a
      // NullPointerException.
      return Preconditions.checkNotNullFromProvides(module.createSecurityService(context));
   }

   @Override
   public SecurityService get() {
      return provideApplicationInfo(this.module, this.contextProvider.get());
   }
}
