/*
 * Dagger factory for MapModuleLoader. get() reads the Context, SplitInstallManager and
 * BelnoroLocationServices from their providers, in that order. It passes them through the static
 * provideMapDelegate to MapDelegateFactory.createInteractor and rejects a null result.
 */
package com.belnoro.map.delegate.di;

import android.content.Context;

import com.belnoro.core.location.BelnoroLocationServices;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapDelegateFactory2 implements Factory<MapModuleLoader> {
  private final MapDelegateFactory module;

  private final Provider<Context> contextProvider;

  /**
   * Typed Provider<SplitInstallManager>; DaggerMapDelegateComponent passes its cached
   * SplitInstallManager provider here.
   */
  private final Provider<SplitInstallManager> databaseProvider;

  /**
   * Supplied by SessionProvider, which reads AppComponent on each get().
   */
  private final Provider<BelnoroLocationServices> repositoryProvider;

  public MapDelegateFactory2(MapDelegateFactory module, Provider<Context> contextProvider,
      Provider<SplitInstallManager> databaseProvider,
      Provider<BelnoroLocationServices> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MapModuleLoader get() {
    // Calling databaseProvider.get() here creates the SplitInstallManager if it does not exist
    // yet, so the loader and the delegate share it.
    return provideMapDelegate(module, contextProvider.get(), databaseProvider.get(), repositoryProvider.get());
  }

  public static MapDelegateFactory2 create(MapDelegateFactory module,
      Provider<Context> contextProvider, Provider<SplitInstallManager> databaseProvider,
      Provider<BelnoroLocationServices> repositoryProvider) {
    return new MapDelegateFactory2(module, contextProvider, databaseProvider, repositoryProvider);
  }

  public static MapModuleLoader provideMapDelegate(MapDelegateFactory instance, Context context,
      SplitInstallManager splitInstalManager, BelnoroLocationServices locationServices) {
    // checkNotNullFromProvides throws NullPointerException if createInteractor returns null.
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(context, splitInstalManager, locationServices));
  }
}
