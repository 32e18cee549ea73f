package com.belnoro.di;

import com.belnoro.feature.searchresult.filters.list.FilterLocationListActivity;

import e.b.b_2;

/**
 * Subcomponent type for FilterLocationListActivity that declares no further members.
 */
public interface FilterLocationListActivitySubcomponent
        extends b_2<FilterLocationListActivity> {

    interface Builder extends b_2.a_2<FilterLocationListActivity> {
    }
}
