/*
 * Builds the ViewAllCategoriesViewModel for the view-all-categories screen. get() asks each of six
 * providers for one value and passes them, in field order, through provideInteractor to
 * ViewAllCategoriesInjector.createViewModel. Each provider's element type, not its field name,
 * decides which argument it fills. A null view model is rejected with NullPointerException.
 */
package com.belnoro.feature.homeold.viewallcategories;

import com.belnoro.core.resources.ResourceProvider;

public final class ViewAllCategoriesInteractorFactory implements dagger.internal.Factory<ViewAllCategoriesViewModel> {
  private final javax.inject.Provider<ViewAllCategoriesActivity> activityProvider;

  private final javax.inject.Provider<String> titleProvider;

  private final javax.inject.Provider<CategoryType> routerProvider;

  private final javax.inject.Provider<ProductTracker> repositoryProvider;

  /**
   * Supplies the ResourceProvider that is passed as the fifth argument to createViewModel.
   */
  private final javax.inject.Provider<ResourceProvider> trackingDataProvider;

  /**
   * Supplies the ViewAllCategoriesRepository, the sixth and last argument; in this package that
   * type is produced by ViewAllCategoriesPresenterFactory.
   */
  private final javax.inject.Provider<ViewAllCategoriesRepository> presenterProvider;

  public ViewAllCategoriesInteractorFactory(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider,
      javax.inject.Provider<String> titleProvider,
      javax.inject.Provider<CategoryType> routerProvider,
      javax.inject.Provider<ProductTracker> repositoryProvider,
      javax.inject.Provider<ResourceProvider> trackingDataProvider,
      javax.inject.Provider<ViewAllCategoriesRepository> presenterProvider) {
    this.activityProvider = activityProvider;
    this.titleProvider = titleProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackingDataProvider = trackingDataProvider;
    this.presenterProvider = presenterProvider;
  }

  public static ViewAllCategoriesInteractorFactory create(
      javax.inject.Provider<ViewAllCategoriesActivity> activityProvider,
      javax.inject.Provider<String> titleProvider,
      javax.inject.Provider<CategoryType> routerProvider,
      javax.inject.Provider<ProductTracker> repositoryProvider,
      javax.inject.Provider<ResourceProvider> trackingDataProvider,
      javax.inject.Provider<ViewAllCategoriesRepository> presenterProvider) {
    return new ViewAllCategoriesInteractorFactory(activityProvider, titleProvider, routerProvider, repositoryProvider, trackingDataProvider, presenterProvider);
  }

  /**
   * This static entry point works without a factory instance. It throws NullPointerException from
   * checkNotNullFromProvides if createViewModel returns null.
   */
  public static ViewAllCategoriesViewModel provideInteractor(ViewAllCategoriesActivity activity,
      String title, CategoryType router, ProductTracker repository,
      ResourceProvider resourceProvider, ViewAllCategoriesRepository presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllCategoriesInjector.createViewModel(activity, title, router, repository, resourceProvider, presenter));
  }

  @Override
  public ViewAllCategoriesViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order, and a
    // throw from one stops the rest. Each call to get() asks every provider again, leaving any
    // reuse to the providers themselves.
    return provideInteractor(activityProvider.get(), titleProvider.get(), routerProvider.get(), repositoryProvider.get(), trackingDataProvider.get(), presenterProvider.get());
  }
}
