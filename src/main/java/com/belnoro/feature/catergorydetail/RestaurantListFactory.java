/*
 * Supplies RestaurantListViewModel. get resolves the activity and repository providers on each
 * call, and newInstance delegates to CategoryDetailFactory. CategoryDetailPresenterFactory takes a
 * provider of this view model.
 */
package com.belnoro.feature.catergorydetail;

import com.belnoro.feature.restaurantlist.CategoryRestaurantListRepository;
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel;

public final class RestaurantListFactory implements dagger.internal.Factory<RestaurantListViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  private final javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider;

  public RestaurantListFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RestaurantListViewModel get() {
    // Both dependencies are resolved again on every call, the activity first.
    return newInstance(activityProvider.get(), trackerProvider.get());
  }

  public static RestaurantListFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<CategoryRestaurantListRepository> trackerProvider) {
    return new RestaurantListFactory(activityProvider, trackerProvider);
  }

  /**
   * Arguments reach CategoryDetailFactory.createListViewModel in the order activity, then repository.
   */
  public static RestaurantListViewModel newInstance(androidx.appcompat.app.AppCompatActivity activity,
      CategoryRestaurantListRepository tracker) {
    // A null from createListViewModel is turned into a NullPointerException here rather than
    // reaching the consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDetailFactory.createListViewModel(activity, tracker));
  }
}
