/*
 * Abstract holder for an order screen layout. It exposes the app bar, RecyclerView, toolbar and
 * the included screenState binding as public final fields, each assigned once in the constructor.
 * setViewModel takes a MyOrderViewModel and is abstract, and the protected viewModel field is open
 * to subclasses.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.myorder.MyOrderViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MyOrderFragmentBinding extends ViewDataBinding {

    protected MyOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , RecyclerView recyclerView
        , BaseEmailBinding screenState
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.screenState = screenState;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(MyOrderViewModel viewModel);


    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is the binding object of an included layout, not a plain View; that layout's views are
     * reached through it.
     */
    @NonNull
    public final BaseEmailBinding screenState;
    @NonNull
    public final Toolbar toolbar;
    protected MyOrderViewModel viewModel;
}
