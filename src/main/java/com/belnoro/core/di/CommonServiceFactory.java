/*
 * Supplies an OrderNotificationCache by calling AppModule.createOrderNotificationCache, which
 * takes no inputs, so the module is the only field. Each get() calls the module again, and a null
 * result throws NullPointerException.
 */
package com.belnoro.core.di;

import com.belnoro.core.common.notifications.OrderNotificationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonServiceFactory implements Factory<OrderNotificationCache> {
   private final AppModule module;

   public CommonServiceFactory(AppModule module) {
      this.module = module;
   }

   public static CommonServiceFactory create(AppModule module) {
      return new CommonServiceFactory(module);
   }

   public static OrderNotificationCache provideCommonService(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.createOrderNotificationCache());
   }

   @Override
   public OrderNotificationCache get() {
      return provideCommonService(this.module);
   }
}
