/*
 * Lets dagger-android inject a ViewAllAZActivity; the nested factory creates this injector for
 * each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.homeold.viewallaz.ViewAllAZActivity;

import dagger.android.AndroidInjector;

public interface ViewAllAZComponent extends AndroidInjector<ViewAllAZActivity> {

  interface ViewAllAZBuilder extends AndroidInjector.Factory<ViewAllAZActivity> {

  }

}
