package com.belnoro.di;

import com.belnoro.feature.search.SearchActivity;

import e.b.b_2;

/**
 * Subcomponent type for SearchActivity that adds nothing beyond the parent.
 */
public interface SearchActivitySubcomponent extends b_2<SearchActivity> {

    interface Builder extends b_2.a_2<SearchActivity> {
    }
}
