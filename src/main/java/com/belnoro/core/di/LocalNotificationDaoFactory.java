/*
 * Supplies LocalNotificationDAO from DatabaseModule, using a Database pulled on each get(). The
 * component uses the factory form uncached, for the cached local-notification service, and also
 * calls the static helper from getLocalNotificationDao. Both routes give a fresh DAO over the
 * shared database.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import com.belnoro.core.common.db.Database;
import com.belnoro.core.model.db.localnotification.LocalNotificationDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalNotificationDaoFactory implements Factory<LocalNotificationDAO> {
  private final DatabaseModule module;

  private final Provider<Database> databaseProvider;

  public LocalNotificationDaoFactory(DatabaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static LocalNotificationDaoFactory create(DatabaseModule module,
      Provider<Database> databaseProvider) {
    return new LocalNotificationDaoFactory(module, databaseProvider);
  }

  public static LocalNotificationDAO provideLocalNotificationDao(DatabaseModule instance,
      Database database) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotificationDAO(database));
  }

  @Override
  public LocalNotificationDAO get() {
    return provideLocalNotificationDao(module, databaseProvider.get());
  }
}
