/*
 * Lets dagger-android inject a ViewAllCategoriesActivity; the nested factory creates this injector
 * for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivity;

import dagger.android.AndroidInjector;

public interface ViewAllCategoriesComponent extends AndroidInjector<ViewAllCategoriesActivity> {

  interface ViewAllCategoriesBuilder extends AndroidInjector.Factory<ViewAllCategoriesActivity> {

  }

}
