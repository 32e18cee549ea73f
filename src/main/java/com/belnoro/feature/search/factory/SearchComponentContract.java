package com.belnoro.feature.search.factory;

import com.belnoro.feature.search.di.SearchFragment;

/**
 * SearchFragment here comes from the di package, not the screen package.
 */
public interface SearchComponentContract extends e.b.b_2<SearchFragment> {

    public interface SearchComponentContractBuilder extends e.b.b_2.a_2<SearchFragment> {
    }
}
