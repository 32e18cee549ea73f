/*
 * Sets MapModuleDelegate's mapLoader and splitInstallManager fields directly; each method
 * overwrites the old value and accepts null unchecked.
 */
package com.belnoro.map.delegate.di;

import com.google.android.play.core.splitinstall.SplitInstallManager;

public final class MapDelegateInjector {
  public static void injectRepository(MapModuleDelegate instance, MapModuleLoader mapLoader) {
    instance.mapLoader = mapLoader;
  }

  public static void injectAnalytics(MapModuleDelegate instance, SplitInstallManager splitInstallManager) {
    instance.splitInstallManager = splitInstallManager;
  }
}
