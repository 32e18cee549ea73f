/*
 * Abstract binding for a screen made of a toolbar and a recycler list. It exposes both views as
 * final fields and leaves binding of the view model to a concrete subclass through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel;

public abstract class AccountSuspendedBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected NoShowViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Only stores the two views it is given, with no lookup or null check. The recycler comes
     * before the toolbar in the argument list, so callers must pass them in that order.
     */
    protected AccountSuspendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable NoShowViewModel viewModel);
}
