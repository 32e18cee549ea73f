/*
 * Injector for FilterCuisineListActivity; Builder's inherited create(activity) returns the
 * AndroidInjector that performs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.searchresult.filters.list.FilterCuisineListActivity;

import dagger.android.AndroidInjector;

public interface FilterCuisineListActivitySubcomponent
        extends AndroidInjector<FilterCuisineListActivity> {

    interface Builder extends AndroidInjector.Factory<FilterCuisineListActivity> {
    }
}
