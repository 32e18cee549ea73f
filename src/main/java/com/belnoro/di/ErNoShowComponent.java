/*
 * Lets dagger-android inject an ErNoShowActivity; the nested factory creates this injector per
 * instance.
 */
package com.belnoro.di;

import com.belnoro.feature.ernoshow.ErNoShowActivity;

import dagger.android.AndroidInjector;

public interface ErNoShowComponent extends AndroidInjector<ErNoShowActivity> {

  interface ErNoShowBuilder extends AndroidInjector.Factory<ErNoShowActivity> {

  }

}
