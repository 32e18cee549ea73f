package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.HomeLayoutProductTypes;

/**
 * Supplies HomeLayoutProductTypes read from the activity through
 * ViewAllCategoriesInjector.getProductTypes. The activity is fetched from its provider on every
 * get() call, not at construction.
 */
public final class HomeLayoutProductTypesFactory implements e.c.d_2<HomeLayoutProductTypes> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  public HomeLayoutProductTypesFactory(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static HomeLayoutProductTypesFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    return new HomeLayoutProductTypesFactory(activityProvider);
  }

  public static HomeLayoutProductTypes provideHomeLayoutProductTypes(
      ViewAllCategoriesActivity activity) {
    return e.c.g_2.f(ViewAllCategoriesInjector.getProductTypes(activity));
  }

  @Override
  public HomeLayoutProductTypes get() {
    return provideHomeLayoutProductTypes(activityProvider.get());
  }
}
