/*
 * Abstract binding that exposes a toolbar, an app bar and a recycler list from a layout with no
 * variables. A subclass maps the views and passes them to the constructor, which only stores them.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

abstract public class ToolbarListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView itemList;

    protected ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, AppBarLayout appBar, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.appBar = appBar;
        this.itemList = itemList;
    }
}
