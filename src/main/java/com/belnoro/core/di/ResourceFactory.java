/*
 * Gives a static way to obtain an AuthEventTracker from AnalyticsModule, and turns a null result
 * into a NullPointerException.
 */
package com.belnoro.core.di;

import com.belnoro.core.feature.password.AuthEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceFactory implements Factory<AuthEventTracker> {
   /**
    * Builds AuthEventTracker through AnalyticsModule.provideAnalyticsLogger, with only the module
    * as input.
    */
   public static AuthEventTracker provideResource(AnalyticsModule module) {
      return Preconditions.checkNotNullFromProvides(module.provideAnalyticsLogger());
   }

   @Override
   public AuthEventTracker get() {
      return null;
   }
}
