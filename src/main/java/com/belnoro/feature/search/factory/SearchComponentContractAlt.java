package com.belnoro.feature.search.factory;

import com.belnoro.feature.search.screen.SearchFragment;

/**
 * Uses the screen package's SearchFragment, a different class from the di one.
 */
public interface SearchComponentContractAlt extends e.b.b_2<SearchFragment> {

    public interface SearchComponentContractAltBuilder extends e.b.b_2.a_2<SearchFragment> {
    }
}
