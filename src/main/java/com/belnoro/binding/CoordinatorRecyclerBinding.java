package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.favorites.FavoritesViewModel;

/**
 * Base binding for a layout with a CoordinatorLayout, a RecyclerView and an included app bar.
 * Subclasses bind a FavoritesViewModel through setVm.
 */
public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the binding of the included app bar layout, not a View, so its views are reached
     * through it.
     */
    @NonNull
    public final BaseEmailBinding appBar;

    protected FavoritesViewModel vm;

    protected CoordinatorRecyclerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatorLayout coordinator, RecyclerView recyclerView,
            BaseEmailBinding appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
    }

    public abstract void setVm(FavoritesViewModel viewModel);
}
