/*
 * Lets dagger-android inject a DealListFilterActivity; the nested factory creates this injector
 * for each activity instance.
 */
package com.belnoro.di;

import com.belnoro.market.feature.dealslist.filter.DealListFilterActivity;

import dagger.android.AndroidInjector;

public interface DealListFilterComponent extends AndroidInjector<DealListFilterActivity> {

  interface DealListFilterBuilder extends AndroidInjector.Factory<DealListFilterActivity> {

  }

}
