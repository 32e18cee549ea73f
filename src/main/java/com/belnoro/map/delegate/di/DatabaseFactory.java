package com.belnoro.map.delegate.di;

import android.content.Context;

import d.g.a.f.a.e.b_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the b_2 held in splitInstallManagerProvider via
 * MapDelegateFactory.createSplitInstallManager. The Context is read from its provider on each
 * get(), not at create time.
 */
public final class DatabaseFactory implements Factory<b_2> {
  private final MapDelegateFactory module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(MapDelegateFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public b_2 get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseFactory create(MapDelegateFactory module,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  public static b_2 provideDatabase(MapDelegateFactory instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.createSplitInstallManager(context));
  }
}
