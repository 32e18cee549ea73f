package com.belnoro.di;

import com.belnoro.feature.searchresult.filters.FilterActivity;

import e.b.b_2;

/**
 * Subcomponent type for FilterActivity, with no members of its own.
 */
public interface FilterActivitySubcomponent
        extends b_2<FilterActivity> {

    interface Builder extends b_2.a_2<FilterActivity> {
    }
}
