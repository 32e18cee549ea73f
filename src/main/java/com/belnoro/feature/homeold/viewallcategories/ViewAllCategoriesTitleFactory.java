/*
 * Supplies the screen's title string from the activity through ViewAllCategoriesInjector.getTitle.
 * The title type matches the second input of ViewAllCategoriesInteractorFactory.
 */
package com.belnoro.feature.homeold.viewallcategories;

public final class ViewAllCategoriesTitleFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  public ViewAllCategoriesTitleFactory(javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllCategoriesTitleFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    return new ViewAllCategoriesTitleFactory(activityProvider);
  }

  /**
   * Throws NullPointerException when getTitle returns null, but an empty string still passes the
   * check.
   */
  public static String provideTitle(ViewAllCategoriesActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.getTitle(activity));
  }

  @Override
  public String get() {
    return provideTitle(activityProvider.get());
  }
}
