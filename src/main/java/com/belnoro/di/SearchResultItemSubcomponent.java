package com.belnoro.di;

import com.belnoro.feature.searchresult.di.SearchResultMapFragment;

import e.b.b_2;

/**
 * Despite the name, this targets SearchResultMapFragment and declares no members.
 */
public interface SearchResultItemSubcomponent extends b_2<SearchResultMapFragment> {

    interface Builder extends b_2.a_2<SearchResultMapFragment> {
    }
}
