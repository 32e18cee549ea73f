/*
 * Lets dagger-android inject a TakeAwayMenuActivity; the nested factory creates this injector for
 * each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.menucart.TakeAwayMenuActivity;

import dagger.android.AndroidInjector;

public interface TakeAwayMenuComponent extends AndroidInjector<TakeAwayMenuActivity> {

  interface TakeAwayMenuBuilder extends AndroidInjector.Factory<TakeAwayMenuActivity> {

  }

}
