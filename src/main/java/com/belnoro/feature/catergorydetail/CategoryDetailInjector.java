/*
 * Gives the activity a provider of CategoryDetailBinder, which is resolved whenever the activity
 * calls get.
 */
package com.belnoro.feature.catergorydetail;

public final class CategoryDetailInjector {
  public static void injectBinder(CategoryDetailActivity instance,
      javax.inject.Provider<CategoryDetailBinder> binder) {
    instance.binder = binder;
  }
}
