/*
 * Resolves a single provider per get. Whether the same view model comes back for the same activity
 * depends on createSharedViewModel, not on this class.
 */
package com.belnoro.feature.catergorydetail;

/**
 * Provides CategoryDetailShareViewModel from the activity alone, through
 * CategoryDetailFactory.createSharedViewModel.
 */
public final class CategoryStateFactory implements dagger.internal.Factory<CategoryDetailShareViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public CategoryStateFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryDetailShareViewModel get() {
    return newInstance(activityProvider.get());
  }

  public static CategoryStateFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new CategoryStateFactory(activityProvider);
  }

  public static CategoryDetailShareViewModel newInstance(androidx.appcompat.app.AppCompatActivity activity) {
    // A null returned by createSharedViewModel is rejected here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailFactory.createSharedViewModel(activity));
  }
}
