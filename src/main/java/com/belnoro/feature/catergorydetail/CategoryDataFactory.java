/*
 * Supplies CategoryDetailPresenter from a CategoryDetailBinding, the activity and the
 * TrackingData. These are resolved from providers on each get and passed to the constructor by
 * newInstance. The binding comes first here, while CategoryControllerFactory puts the activity
 * first.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.binding.CategoryDetailBinding;
import com.belnoro.core.common.base.tracker.TrackingData;

public final class CategoryDataFactory implements dagger.internal.Factory<CategoryDetailPresenter> {
  private final javax.inject.Provider<CategoryDetailBinding> navigatorProvider;

  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final javax.inject.Provider<TrackingData> trackingDataProvider;

  public CategoryDataFactory(javax.inject.Provider<CategoryDetailBinding> navigatorProvider,
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.activityProvider = activityProvider;
    this.trackingDataProvider = trackingDataProvider;
  }

  @Override
  public CategoryDetailPresenter get() {
    // Resolves in field order (binding, activity, tracking data), and every call builds a new
    // presenter.
    return newInstance(navigatorProvider.get(), activityProvider.get(), trackingDataProvider.get());
  }

  public static CategoryDataFactory create(javax.inject.Provider<CategoryDetailBinding> navigatorProvider,
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<TrackingData> trackingDataProvider) {
    return new CategoryDataFactory(navigatorProvider, activityProvider, trackingDataProvider);
  }

  /**
   * Parameter order must match the presenter constructor: binding, activity, tracking data.
   */
  public static CategoryDetailPresenter newInstance(CategoryDetailBinding presentation,
      androidx.appcompat.app.AppCompatActivity activity, TrackingData trackingData) {
    return new CategoryDetailPresenter(presentation, activity, trackingData);
  }
}
