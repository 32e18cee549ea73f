package com.belnoro.feature.catergorydetail;

public final class CategoryDetailInjector {
  /**
   * Stores the provider itself in the binder field, so nothing is resolved here.
   */
  public static void injectBinder(CategoryDetailActivity instance,
      g.a.a_2<CategoryDetailBinder> binder) {
    instance.binder = binder;
  }
}
