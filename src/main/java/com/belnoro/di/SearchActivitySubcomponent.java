/*
 * Injector for SearchActivity, made by Builder's inherited create(activity) and applied through
 * inject(activity).
 */
package com.belnoro.di;

import com.belnoro.feature.search.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

    interface Builder extends AndroidInjector.Factory<SearchActivity> {
    }
}
