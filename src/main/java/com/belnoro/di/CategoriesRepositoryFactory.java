/*
 * Supplies a CategoriesRepository by calling FeatureModule.provideSupportCenter on the module
 * given at construction. Each get() calls the module again.
 */
package com.belnoro.di;

import com.belnoro.feature.categories.CategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final FeatureModule module;

  public CategoriesRepositoryFactory(FeatureModule module) {
    this.module = module;
  }

  public static CategoriesRepositoryFactory create(FeatureModule module) {
    return new CategoriesRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException if provideSupportCenter returns null.
   */
  public static CategoriesRepository provideCategoriesRepository(FeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSupportCenter());
  }

  @Override
  public CategoriesRepository get() {
    return provideCategoriesRepository(module);
  }
}
