/*
 * Lets dagger-android inject a CategoryDetailActivity; the nested factory creates this injector
 * for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.catergorydetail.CategoryDetailActivity;

import dagger.android.AndroidInjector;

public interface CategoryDetailComponent extends AndroidInjector<CategoryDetailActivity> {

  interface CategoryDetailBuilder extends AndroidInjector.Factory<CategoryDetailActivity> {

  }

}
