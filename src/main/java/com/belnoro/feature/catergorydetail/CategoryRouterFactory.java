/*
 * Creates the view model by calling a static method of CategoryDetailFactory, not a constructor.
 * get resolves all three providers on every call, and newInstance rejects a null result, so a null
 * never enters the graph.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository;

/**
 * Provides CategoryDetailViewModel through CategoryDetailFactory.createViewModel. It is built from the
 * activity, the category restaurant-list repository and the CategoryTracker.
 */
public final class CategoryRouterFactory implements dagger.internal.Factory<CategoryDetailViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider;

  private final javax.inject.Provider<CategoryTracker> presenterProvider;

  public CategoryRouterFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider,
      javax.inject.Provider<CategoryTracker> presenterProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CategoryDetailViewModel get() {
    // Resolves in the order activity, repository, tracker, fetching each one again on every call.
    return newInstance(activityProvider.get(), trackerProvider.get(), presenterProvider.get());
  }

  public static CategoryRouterFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider,
      javax.inject.Provider<CategoryTracker> presenterProvider) {
    return new CategoryRouterFactory(activityProvider, trackerProvider, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when createViewModel returns null. A
   * null therefore fails here, at construction, instead of later where the view model is used.
   */
  public static CategoryDetailViewModel newInstance(androidx.appcompat.app.AppCompatActivity activity,
      CategoryRestaurantListRepository tracker, CategoryTracker analytics) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailFactory.createViewModel(activity, tracker, analytics));
  }
}
