/*
 * Abstract binding for a screen holding a frame layout and a toolbar. The view model is supplied
 * through an abstract setter that a concrete subclass implements.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchold.SearchOldViewModel;

public abstract class ActivitySearchOldBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    protected SearchOldViewModel viewModel;

    @NonNull
    public final Toolbar toolbar;


    /**
     * Only stores the two resolved views; no lookup or null check happens here.
     */
    protected ActivitySearchOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout frameLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SearchOldViewModel viewModel);
}
