/*
 * Gives a screen typed access to its confirm and secondary buttons, app bar, scroll view and
 * toolbar, and keeps an ErNoShowViewModel slot that a subclass fills when setViewModel is called.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EarlyNoShowBinding extends ViewDataBinding {
    /**
     * Nothing in this abstract class reads or writes this field; it is there for the implementing
     * class to use.
     */
    protected com.belnoro.feature.ernoshow.ErNoShowViewModel mEarlyNoShowViewModel;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Each view argument is stored unchanged in a final field, so these references stay fixed for
     * the life of the binding.
     */
    protected EarlyNoShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.Button secondaryButton
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.belnoro.feature.ernoshow.ErNoShowViewModel ViewModel);
}
