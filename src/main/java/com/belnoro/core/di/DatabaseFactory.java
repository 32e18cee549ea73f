/*
 * Supplies the Database from DatabaseModule.createDatabase, using a Context pulled at get() time.
 * This factory builds a new Database on each get. DaggerCoreComponent wraps it in DoubleCheck, so
 * one database serves the component and all its DAOs.
 */
package com.belnoro.core.di;

import javax.inject.Provider;
import android.content.Context;

import com.belnoro.core.common.db.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseFactory implements Factory<Database> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static Database provideDatabase(DatabaseModule instance, Context context) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createDatabase(context));
  }

  @Override
  public Database get() {
    return provideDatabase(module, contextProvider.get());
  }
}
