/*
 * Supplies the restaurant list title from the activity through ViewAllRestaurantsFactory.getTitle.
 * The title is the fifth input of ViewAllRestaurantsPresenterFactory.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

public final class ViewAllRestaurantsTitleFactory implements dagger.internal.Factory<String> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public ViewAllRestaurantsTitleFactory(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsTitleFactory create(javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new ViewAllRestaurantsTitleFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null title, but an empty title still
   * passes.
   */
  public static String provideTitle(androidx.appcompat.app.AppCompatActivity activity) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewAllRestaurantsFactory.getTitle(activity));
  }

  @Override
  public String get() {
    return provideTitle(activityProvider.get());
  }
}
