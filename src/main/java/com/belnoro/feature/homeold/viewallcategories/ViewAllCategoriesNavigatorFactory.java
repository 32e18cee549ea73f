/*
 * Supplies the ViewAllCategoriesBinding by passing the activity from its provider to
 * ViewAllCategoriesInjector.createBinding. ViewAllCategoriesViewFactory takes this type as its
 * third input.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.binding.ViewAllCategoriesBinding;

public final class ViewAllCategoriesNavigatorFactory implements dagger.internal.Factory<ViewAllCategoriesBinding> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  public ViewAllCategoriesNavigatorFactory(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllCategoriesNavigatorFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider) {
    return new ViewAllCategoriesNavigatorFactory(activityProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if createBinding returns null.
   * get() calls this method after a fresh provider lookup each time.
   */
  public static ViewAllCategoriesBinding provideNavigator(ViewAllCategoriesActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.createBinding(activity));
  }

  @Override
  public ViewAllCategoriesBinding get() {
    return provideNavigator(activityProvider.get());
  }
}
