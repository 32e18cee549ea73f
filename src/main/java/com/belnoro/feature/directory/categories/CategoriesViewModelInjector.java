package com.belnoro.feature.directory.categories;

public final class CategoriesViewModelInjector {
  /**
   * Assigns the field directly, so categoriesRepository must not be private or final.
   */
  public static void injectCategoriesRepository(CategoriesViewModel instance,
      CategoriesRepository categoriesRepository) {
    instance.categoriesRepository = categoriesRepository;
  }
}
