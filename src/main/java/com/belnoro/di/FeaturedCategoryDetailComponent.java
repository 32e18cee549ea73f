/*
 * Lets dagger-android inject a FeaturedCategoryDetailActivity; the nested factory creates this
 * injector for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.feature.featured.FeaturedCategoryDetailActivity;

import dagger.android.AndroidInjector;

public interface FeaturedCategoryDetailComponent extends AndroidInjector<FeaturedCategoryDetailActivity> {

  interface FeaturedCategoryDetailBuilder extends AndroidInjector.Factory<FeaturedCategoryDetailActivity> {

  }

}
