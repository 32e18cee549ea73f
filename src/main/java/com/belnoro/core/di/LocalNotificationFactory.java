/*
 * Builds a LocalNotificationService from a LocalNotificationDAO and a ResourceProvider through
 * AppModule.createLocalNotificationService. get() resolves the DAO, then the ResourceProvider, and
 * passes both to the static provideLocalNotification. The service is created on each call unless
 * the module reuses one.
 */
package com.belnoro.core.di;

import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;
import com.belnoro.core.localnotification.LocalNotificationService;
import com.belnoro.core.resources.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalNotificationFactory implements Factory<LocalNotificationService> {
   private final AppModule module;
   private final Provider<LocalNotificationDAO> daoProvider;
   /**
    * storeProvider yields the ResourceProvider, the same type that StorageFactory builds from a
    * Context.
    */
   private final Provider<ResourceProvider> storeProvider;

   public LocalNotificationFactory(AppModule module, Provider<LocalNotificationDAO> daoProvider, Provider<ResourceProvider> storeProvider) {
      this.module = module;
      this.daoProvider = daoProvider;
      this.storeProvider = storeProvider;
   }

   public static LocalNotificationFactory create(AppModule module, Provider<LocalNotificationDAO> daoProvider, Provider<ResourceProvider> storeProvider) {
      return new LocalNotificationFactory(module, daoProvider, storeProvider);
   }

   public static LocalNotificationService provideLocalNotification(AppModule module, LocalNotificationDAO dao, ResourceProvider store) {
      // A null service from the module throws NullPointerException here.
      return Preconditions.checkNotNullFromProvides(module.createLocalNotificationService(dao, store));
   }

   @Override
   public LocalNotificationService get() {
      return provideLocalNotification(this.module, this.daoProvider.get(), this.storeProvider.get());
   }
}
