/*
 * Stores the given SearchBinder, unchecked, in the binder field of a SearchActivity.
 */
package com.belnoro.feature.search;

public final class SearchActivityMembersInjector {
    public static void setSearchPresenter(SearchActivity instance, SearchBinder searchBinder) {
        instance.binder = searchBinder;
    }
}
