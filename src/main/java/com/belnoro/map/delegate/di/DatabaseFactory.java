/*
 * Dagger factory that turns a MapDelegateFactory and a Context provider into a
 * SplitInstallManager, either as a Provider through get() or directly through the static
 * provideDatabase.
 */
package com.belnoro.map.delegate.di;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the SplitInstallManager held in splitInstallManagerProvider via
 * MapDelegateFactory.createSplitInstallManager. The Context is read from its provider on each
 * get(), not at create time.
 */
public final class DatabaseFactory implements Factory<SplitInstallManager> {
  private final MapDelegateFactory module;

  private final Provider<Context> contextProvider;

  public DatabaseFactory(MapDelegateFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplitInstallManager get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static DatabaseFactory create(MapDelegateFactory module,
      Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  /**
   * Static so a caller that already has a Context can skip the Provider; get() routes through it
   * as well.
   */
  public static SplitInstallManager provideDatabase(MapDelegateFactory instance, Context context) {
    // A null from createSplitInstallManager becomes a NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.createSplitInstallManager(context));
  }
}
