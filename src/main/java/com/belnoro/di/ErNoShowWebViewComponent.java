/*
 * Lets dagger-android inject an ErNoShowWebViewActivity; the nested factory creates this injector
 * for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.ernoshow.ErNoShowWebViewActivity;

import dagger.android.AndroidInjector;

public interface ErNoShowWebViewComponent extends AndroidInjector<ErNoShowWebViewActivity> {

  interface ErNoShowWebViewBuilder extends AndroidInjector.Factory<ErNoShowWebViewActivity> {

  }

}
