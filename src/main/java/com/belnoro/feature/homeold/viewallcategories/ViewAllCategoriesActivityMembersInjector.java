/*
 * Sets the activity's viewAllCategoryBinder field directly from the binder passed in, replacing
 * any earlier value.
 */
package com.belnoro.feature.homeold.viewallcategories;

public final class ViewAllCategoriesActivityMembersInjector {

  public static void injectMembers(
      ViewAllCategoriesActivity instance,
      ViewAllCategoriesBinder binder) {
    instance.viewAllCategoryBinder = binder;
  }
}
