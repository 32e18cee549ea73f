/*
 * Injector for FilterActivity, obtained through Builder's inherited create(activity) and applied
 * through inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.searchresult.filters.FilterActivity;

import dagger.android.AndroidInjector;

public interface FilterActivitySubcomponent
        extends AndroidInjector<FilterActivity> {

    interface Builder extends AndroidInjector.Factory<FilterActivity> {
    }
}
