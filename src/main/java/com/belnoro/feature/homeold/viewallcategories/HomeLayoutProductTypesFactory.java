/*
 * Supplies the HomeLayoutProductTypes for the view-all-categories screen. It takes the activity
 * from its provider and hands it to ViewAllCategoriesInjector.getProductTypes.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.HomeLayoutProductTypes;

public final class HomeLayoutProductTypesFactory implements dagger.internal.Factory<HomeLayoutProductTypes> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  public HomeLayoutProductTypesFactory(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static HomeLayoutProductTypesFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    return new HomeLayoutProductTypesFactory(activityProvider);
  }

  /**
   * This method is static, so a caller that already holds an activity can skip the provider.
   * checkNotNullFromProvides throws NullPointerException when getProductTypes returns null.
   */
  public static HomeLayoutProductTypes provideHomeLayoutProductTypes(
      ViewAllCategoriesActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.getProductTypes(activity));
  }

  @Override
  public HomeLayoutProductTypes get() {
    return provideHomeLayoutProductTypes(activityProvider.get());
  }
}
