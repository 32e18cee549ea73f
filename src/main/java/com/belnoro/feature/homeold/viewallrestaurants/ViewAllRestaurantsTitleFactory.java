package com.belnoro.feature.homeold.viewallrestaurants;

/**
 * Supplies the list title String from the activity. ViewAllRestaurantsPresenterFactory takes it as
 * its fifth argument.
 */
public final class ViewAllRestaurantsTitleFactory implements e.c.d_2<String> {
  private final javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider;

  public ViewAllRestaurantsTitleFactory(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewAllRestaurantsTitleFactory create(javax.inject.Provider<androidx.appcompat.app.i_2> activityProvider) {
    return new ViewAllRestaurantsTitleFactory(activityProvider);
  }

  public static String provideTitle(androidx.appcompat.app.i_2 activity) {
    return e.c.g_2.f(ViewAllRestaurantsFactory.getTitle(activity));
  }

  @Override
  public String get() {
    return provideTitle(activityProvider.get());
  }
}
