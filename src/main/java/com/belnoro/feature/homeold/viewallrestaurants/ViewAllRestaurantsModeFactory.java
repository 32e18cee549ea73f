/*
 * Supplies the activity's RestaurantListType through
 * ViewAllRestaurantsFactory.getRestaurantListType. ViewAllRestaurantsPresenterFactory takes this
 * type as its mode input.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

public final class ViewAllRestaurantsModeFactory implements dagger.internal.Factory<ViewAllRestaurantsActivity.RestaurantListType> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllRestaurantsModeFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsModeFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllRestaurantsModeFactory(activityProvider);
  }

  /**
   * Throws NullPointerException if getRestaurantListType returns null. The activity provider is
   * read anew on each get().
   */
  public static ViewAllRestaurantsActivity.RestaurantListType provideMode(androidx.appcompat.app.AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.getRestaurantListType(activity));
  }

  @Override
  public ViewAllRestaurantsActivity.RestaurantListType get() {
    return provideMode(activityProvider.get());
  }
}
