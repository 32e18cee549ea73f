package com.belnoro.di;

import com.belnoro.feature.catalog.data.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogRepositoryFactory implements Factory<CatalogRepository> {

  /**
   * Throws NullPointerException if the module's provideCatalog returns null.
   */
  public static CatalogRepository provideCatalogRepository(FeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalog());
  }
}
