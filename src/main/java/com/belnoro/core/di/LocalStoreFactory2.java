/*
 * Turns an AnalyticsEventSink into a BookingEventLogger through
 * AnalyticsModule.provideAnalyticsHelper. get() resolves the sink on each call and delegates to
 * the static provideLocalStore.
 */
package com.belnoro.core.di;

import com.belnoro.core.analytics.AnalyticsEventSink;
import com.belnoro.core.analytics2.BookingEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalStoreFactory2 implements Factory<BookingEventLogger> {
   private final AnalyticsModule module;
   /**
    * storeProvider supplies the AnalyticsEventSink, the module method's only input.
    */
   private final Provider<AnalyticsEventSink> storeProvider;

   public LocalStoreFactory2(AnalyticsModule module, Provider<AnalyticsEventSink> storeProvider) {
      this.module = module;
      this.storeProvider = storeProvider;
   }

   public static LocalStoreFactory2 create(AnalyticsModule module, Provider<AnalyticsEventSink> storeProvider) {
      return new LocalStoreFactory2(module, storeProvider);
   }

   public static BookingEventLogger provideLocalStore(AnalyticsModule module, AnalyticsEventSink store) {
      // A null BookingEventLogger from the module throws NullPointerException, so it never reaches
      // the code that receives the logger.
      return Preconditions.checkNotNullFromProvides(module.provideAnalyticsHelper(store));
   }

   @Override
   public BookingEventLogger get() {
      return provideLocalStore(this.module, this.storeProvider.get());
   }
}
