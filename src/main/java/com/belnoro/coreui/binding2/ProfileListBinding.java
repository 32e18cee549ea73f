/*
 * Abstract base for a list screen's bindings: it holds a divider, a RecyclerView, a container, a
 * progress bar and an empty-state text, plus a SelectCityViewModel from the profile package.
 * Subclasses implement setViewModel.
 */
package com.belnoro.coreui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.feature.profile.city.SelectCityViewModel;

public abstract class ProfileListBinding extends ViewDataBinding {
    @NonNull public final View divider;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final FrameLayout container;
    @NonNull public final ProgressBar progressBar;
    @NonNull public final TextView emptyText;

    protected SelectCityViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the
     * subclass can register.
     */
    protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View divider, RecyclerView recyclerView, FrameLayout container,
                                 ProgressBar progressBar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.container = container;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
    }

    /**
     * Implementations are expected to store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(SelectCityViewModel viewModel);

    /**
     * Returns null until a subclass has stored a model.
     */
    public SelectCityViewModel getViewModel() {
        return viewModel;
    }
}
