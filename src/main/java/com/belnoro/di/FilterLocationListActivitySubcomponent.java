/*
 * Injector for FilterLocationListActivity; Builder's inherited create(activity) returns the
 * AndroidInjector that performs inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.searchresult.filters.list.FilterLocationListActivity;

import dagger.android.AndroidInjector;

public interface FilterLocationListActivitySubcomponent
        extends AndroidInjector<FilterLocationListActivity> {

    interface Builder extends AndroidInjector.Factory<FilterLocationListActivity> {
    }
}
