/*
 * Holds the list, pull-to-refresh container and an included placeholder binding for one screen,
 * plus a MyActivitiesListViewModel. A subclass implements setViewModel to store and bind the
 * model, and getViewModel reads that stored field back. Callers reach the views directly through
 * the public final fields.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoro.coreui.binding2.PlaceholderBinding;
import com.belnoro.feature.myactivities.list.MyActivitiesListViewModel;

public abstract class MyActivitiesListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView list;
    /**
     * This is a nested binding for an included layout, so its own views and variables are reached
     * through this object rather than as a plain view.
     */
    @NonNull
    public final PlaceholderBinding partialScreen;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    // variables
    protected MyActivitiesListViewModel viewModel;
    protected MyActivitiesListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , PlaceholderBinding partialScreen
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.partialScreen = partialScreen;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable MyActivitiesListViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, or null before any model is set.
     */
    @Nullable
    public MyActivitiesListViewModel getViewModel() {
        return viewModel;
    }
}
