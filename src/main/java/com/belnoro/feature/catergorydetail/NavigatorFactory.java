/*
 * Yields the CategoryDetailBinding that CategoryControllerFactory, CategoryDataFactory and
 * CategoryDetailPresenterFactory take providers of. get resolves the activity and delegates the
 * work, and a null result is rejected.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.binding.CategoryDetailBinding;

public final class NavigatorFactory implements dagger.internal.Factory<CategoryDetailBinding> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public NavigatorFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryDetailBinding get() {
    // Each call goes through CategoryDetailFactory again, because nothing is cached here.
    return newInstance(activityProvider.get());
  }

  public static NavigatorFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new NavigatorFactory(activityProvider);
  }

  /**
   * The binding comes from CategoryDetailFactory.inflateBinding for this activity.
   */
  public static CategoryDetailBinding newInstance(androidx.appcompat.app.AppCompatActivity activity) {
    // A null from inflateBinding throws a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailFactory.inflateBinding(activity));
  }
}
