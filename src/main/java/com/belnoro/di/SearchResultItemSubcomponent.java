/*
 * Injector for SearchResultMapFragment; Builder's inherited create(fragment) returns the
 * AndroidInjector used to inject(fragment).
 */
package com.belnoro.di;

import com.belnoro.feature.searchresult.di.SearchResultMapFragment;

import dagger.android.AndroidInjector;

public interface SearchResultItemSubcomponent extends AndroidInjector<SearchResultMapFragment> {

    interface Builder extends AndroidInjector.Factory<SearchResultMapFragment> {
    }
}
