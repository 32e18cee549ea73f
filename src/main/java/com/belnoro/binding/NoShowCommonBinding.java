/*
 * Binds a layout whose only view referenced by id is a toolbar. It carries a NoShowViewModel slot
 * that a concrete subclass fills through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoShowCommonBinding extends ViewDataBinding {
    protected com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel mNoShowViewModel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The toolbar is found by the caller before construction; this class only stores it.
     */
    protected NoShowCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.belnoro.feature.newsfeed.noshow.common.NoShowViewModel ViewModel);
}
