/*
 * Dagger Android injector contract, with a nested factory interface, for the SearchFragment in the
 * search screen package.
 */
package com.belnoro.feature.search.factory;

import com.belnoro.feature.search.screen.SearchFragment;

public interface SearchComponentContractAlt extends dagger.android.AndroidInjector<SearchFragment> {

    public interface SearchComponentContractAltBuilder extends dagger.android.AndroidInjector.Factory<SearchFragment> {
    }
}
