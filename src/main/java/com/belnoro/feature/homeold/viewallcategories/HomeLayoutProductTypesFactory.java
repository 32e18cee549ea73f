package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.HomeLayoutProductTypes;

/**
 * Supplies HomeLayoutProductTypes read from the activity through
 * ViewAllCategoriesInjector.getProductTypes. The activity is fetched from its provider on every
 * get() call, not at construction.
 */
public final class HomeLayoutProductTypesFactory implements e.c.d_2<HomeLayoutProductTypes> {
  private final g.a.a_2<ViewAllCategoriesActivity> activityProvider;

  public HomeLayoutProductTypesFactory(
      g.a.a_2<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static HomeLayoutProductTypesFactory create(
      g.a.a_2<ViewAllCategoriesActivity> activityProvider) {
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
