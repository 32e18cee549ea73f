/*
 * Lets dagger-android inject a ViewAllRestaurantsActivity; the nested factory creates this
 * injector for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity;

import dagger.android.AndroidInjector;

public interface ViewAllRestaurantsComponent extends AndroidInjector<ViewAllRestaurantsActivity> {

  interface ViewAllRestaurantsBuilder extends AndroidInjector.Factory<ViewAllRestaurantsActivity> {

  }

}
