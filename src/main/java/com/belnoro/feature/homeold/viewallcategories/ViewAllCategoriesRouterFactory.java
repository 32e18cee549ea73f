/*
 * Supplies the screen's CategoryType by reading it from the activity through
 * ViewAllCategoriesInjector.getCategoryType. get() re-reads the activity provider on each call.
 */
package com.belnoro.feature.homeold.viewallcategories;

public final class ViewAllCategoriesRouterFactory implements dagger.internal.Factory<CategoryType> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  public ViewAllCategoriesRouterFactory(javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllCategoriesRouterFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    return new ViewAllCategoriesRouterFactory(activityProvider);
  }

  /**
   * A null CategoryType makes checkNotNullFromProvides throw NullPointerException. This stops null
   * from reaching the repository, view model and view factories that take this type.
   */
  public static CategoryType provideRouter(ViewAllCategoriesActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.getCategoryType(activity));
  }

  @Override
  public CategoryType get() {
    return provideRouter(activityProvider.get());
  }
}
