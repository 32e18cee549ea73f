package com.belnoro.di;

import com.belnoro.feature.searchresult.SearchResultActivity;

import e.b.b_2;

/**
 * Binds the parent interface to SearchResultActivity without extra members.
 */
public interface SearchResultActivitySubcomponent extends b_2<SearchResultActivity> {

    interface Builder extends b_2.a_2<SearchResultActivity> {
    }
}
