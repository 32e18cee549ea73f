/*
 * Supplies an AlphabetRepository by calling FeatureModule.provideCatalog on the module given at
 * construction. Each get() calls the module again.
 */
package com.belnoro.di;

import com.belnoro.feature.alphabet.AlphabetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogRepositoryFactory implements Factory<AlphabetRepository> {
  private final FeatureModule module;

  public CatalogRepositoryFactory(FeatureModule module) {
    this.module = module;
  }

  public static CatalogRepositoryFactory create(FeatureModule module) {
    return new CatalogRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException if provideCatalog returns null.
   */
  public static AlphabetRepository provideCatalogRepository(FeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCatalog());
  }

  @Override
  public AlphabetRepository get() {
    return provideCatalogRepository(module);
  }
}
