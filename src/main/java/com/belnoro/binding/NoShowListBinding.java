/*
 * Keeps the recycler view and toolbar of an inflated layout together with a NoShowViewModel. The
 * views are assigned once in the constructor, and a subclass implements setViewModel to store the
 * model and bind it.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

public abstract class NoShowListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected NoShowViewModel viewModel;
    protected NoShowListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    /**
     * Only a setter is declared; the stored model is reachable only from subclasses.
     */
    public abstract void setViewModel(@Nullable NoShowViewModel viewModel);

}
