/*
 * Supplies the restaurant list's ServiceType from the activity through
 * ViewAllRestaurantsFactory.getServiceFilter. ViewAllRestaurantsPresenterFactory takes this type
 * as its third input.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

import com.belnoro.core.network2.ServiceType;

public final class ViewAllRestaurantsFilterFactory implements dagger.internal.Factory<ServiceType> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllRestaurantsFilterFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsFilterFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllRestaurantsFilterFactory(activityProvider);
  }

  /**
   * A null ServiceType raises NullPointerException here rather than being passed on to any
   * consumer of this factory.
   */
  public static ServiceType provideFilter(androidx.appcompat.app.AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.getServiceFilter(activity));
  }

  @Override
  public ServiceType get() {
    return provideFilter(activityProvider.get());
  }
}
