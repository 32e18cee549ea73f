package com.belnoro.map.delegate.di;

import d.g.a.f.a.e.b_2;

/**
 * Assigns MapModuleDelegate fields directly, so they must stay visible to this package.
 */
public final class MapDelegateInjector {
  public static void injectRepository(MapModuleDelegate instance, MapModuleLoader mapLoader) {
    instance.mapLoader = mapLoader;
  }

  public static void injectAnalytics(MapModuleDelegate instance, b_2 splitInstallManager) {
    instance.splitInstallManager = splitInstallManager;
  }
}
