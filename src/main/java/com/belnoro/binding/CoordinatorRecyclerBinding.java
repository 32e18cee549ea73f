/*
 * Holds the views of a screen with a coordinator, a list and an included BaseEmailBinding as final
 * fields for callers.
 */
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
 * Subclasses bind a FavoritesViewModel through setViewModel.
 */
public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is a nested binding object rather than a view, so the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final BaseEmailBinding partialScreen;

    /**
     * Nothing in this class assigns it, so it stays null until a subclass's setViewModel stores a
     * model.
     */
    protected FavoritesViewModel viewModel;

    protected CoordinatorRecyclerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CoordinatorLayout coordinator, RecyclerView recyclerView,
            BaseEmailBinding partialScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.partialScreen = partialScreen;
    }

    public abstract void setViewModel(FavoritesViewModel viewModel);
}
