/*
 * Writes the given binder straight into the activity's binder field, overwriting any earlier
 * value.
 */
package com.belnoro.feature.homeold.viewallrestaurants;

public final class ViewAllRestaurantsActivityMembersInjector {

  public static void injectMembers(
      ViewAllRestaurantsActivity instance,
      ViewAllRestaurantsBinder binder) {
    instance.binder = binder;
  }
}
