/*
 * Writes a CategoriesRepository into the categoriesRepository field of an already built
 * CategoriesViewModel. That view model sits in another package, so the field must be public for
 * this assignment to compile.
 */
package com.belnoro.feature.directory.categories;

import com.belnoro.feature.categories.CategoriesRepository;
import com.belnoro.feature.categories.CategoriesViewModel;

public final class CategoriesViewModelInjector {
  public static void injectCategoriesRepository(CategoriesViewModel instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }
}
