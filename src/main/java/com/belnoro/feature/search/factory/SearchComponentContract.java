/*
 * Dagger Android injector contract, with a nested factory interface, for the SearchFragment in the
 * search di package.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.feature.search.di.SearchFragment;

public interface SearchComponentContract extends dagger.android.AndroidInjector<SearchFragment> {

    public interface SearchComponentContractBuilder extends dagger.android.AndroidInjector.Factory<SearchFragment> {
    }
}
