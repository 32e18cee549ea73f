/*
 * Exposes a results RecyclerView and a nested placeholder binding for loading state. It keeps a
 * SearchSuggestionViewModel slot filled through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsBinding extends ViewDataBinding {
    protected com.belnoro.feature.search.screen.SearchSuggestionViewModel mSearchViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A nested binding, so the placeholder's own views are reached through this field.
     */
    @NonNull
    public final com.belnoro.coreui.binding2.PlaceholderBinding loadingView;

    protected SearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.belnoro.coreui.binding2.PlaceholderBinding loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }
    public abstract void setViewModel(com.belnoro.feature.search.screen.SearchSuggestionViewModel ViewModel);
}
