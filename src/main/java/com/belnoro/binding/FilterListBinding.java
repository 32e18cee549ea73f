/*
 * Exposes the views of a cuisine filter list screen: a submit button, a RecyclerView, a toolbar,
 * an app bar and an included screen-state binding. It declares setViewModel for a
 * FilterCuisineListViewModel, and FilterListBindingImpl supplies the views and implements the
 * setter.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.searchresult.filters.list.FilterCuisineListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FilterListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button submitButton;
    @NonNull
    public final RecyclerView list;
    /**
     * partialState is the binding object of an included layout, not a View. The implementation
     * invalidates and rebinds it together with this binding.
     */
    @NonNull
    public final BaseEmailBinding partialState;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    // variables
    protected FilterCuisineListViewModel mViewModel;

    protected FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton
        , RecyclerView list
        , BaseEmailBinding partialState
        , Toolbar toolbar
        , AppBarLayout appBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.list = list;
        this.partialState = partialState;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    public abstract void setViewModel(FilterCuisineListViewModel viewModel);

}
