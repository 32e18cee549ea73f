/*
 * Lets dagger-android inject a CategoryDealListFilterActivity; the nested factory creates this
 * injector for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.market.feature.dealcategory.filter.CategoryDealListFilterActivity;

import dagger.android.AndroidInjector;

public interface CategoryDealListFilterComponent extends AndroidInjector<CategoryDealListFilterActivity> {

  interface CategoryDealListFilterBuilder extends AndroidInjector.Factory<CategoryDealListFilterActivity> {

  }

}
