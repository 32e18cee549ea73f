/*
 * Holds final references to a filter list layout's views and leaves binding of a
 * FilterLocationListViewModel to a subclass through the abstract setter. The views are a button, a
 * RecyclerView, a BaseEmailBinding, a toolbar and an app bar.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.searchresult.filters.list.FilterLocationListViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FilterListBinding2 extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final BaseEmailBinding filterView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    // variables
    protected FilterLocationListViewModel viewModel;

    /**
     * Passes bindingComponent, root and localFieldCount unchanged to ViewDataBinding and stores
     * each view argument in the field of the same name. Subclasses must pass their mapped views in
     * exactly this parameter order.
     */
    protected FilterListBinding2(Object bindingComponent, View root, int localFieldCount
            , Button button
            , RecyclerView list
            , BaseEmailBinding filterView
            , Toolbar toolbar
            , AppBarLayout appBar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.list = list;
        this.filterView = filterView;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    public abstract void setViewModel(FilterLocationListViewModel ViewModel);
}
