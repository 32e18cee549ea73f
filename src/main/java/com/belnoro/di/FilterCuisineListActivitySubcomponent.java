package com.belnoro.di;

import com.belnoro.feature.searchresult.filters.list.FilterCuisineListActivity;

import e.b.b_2;

/**
 * Ties the parent interface to FilterCuisineListActivity and declares nothing more.
 */
public interface FilterCuisineListActivitySubcomponent
        extends b_2<FilterCuisineListActivity> {

    interface Builder extends b_2.a_2<FilterCuisineListActivity> {
    }
}
