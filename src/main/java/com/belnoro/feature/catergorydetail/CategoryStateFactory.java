package com.belnoro.feature.catergorydetail;

/**
 * Provides CategoryDetailShareViewModel from the activity alone, through
 * CategoryDetailKt.provideSharedViewModel.
 */
public final class CategoryStateFactory implements dagger.internal.Factory<CategoryDetailShareViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider;

  public CategoryStateFactory(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CategoryDetailShareViewModel get() {
    return newInstance(activityProvider.get());
  }

  public static CategoryStateFactory create(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
    return new CategoryStateFactory(activityProvider);
  }

  public static CategoryDetailShareViewModel newInstance(androidx.appcompat.app.i_2 activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailKt.provideSharedViewModel(activity));
  }
}
