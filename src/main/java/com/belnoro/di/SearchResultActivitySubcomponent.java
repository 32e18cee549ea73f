/*
 * Injector for SearchResultActivity; Builder's inherited create(activity) returns the
 * AndroidInjector used to inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.searchresult.SearchResultActivity;

import dagger.android.AndroidInjector;

public interface SearchResultActivitySubcomponent extends AndroidInjector<SearchResultActivity> {

    interface Builder extends AndroidInjector.Factory<SearchResultActivity> {
    }
}
