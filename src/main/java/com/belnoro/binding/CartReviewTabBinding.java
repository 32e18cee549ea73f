/*
 * Holds the tab layout and divider views found when the layout is inflated, and keeps a
 * ServiceTabs model in a protected field. Assigning that model is left to a subclass through
 * setViewModel, and no getter is offered to read it back.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.CartRow.ServiceTabs;
import com.belnoro.feature.menucart.AutoWidthTabLayout;

public abstract class CartReviewTabBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AutoWidthTabLayout tabLayout;
    @NonNull
    public final View divider;
    // variables
    protected ServiceTabs viewModel;
    /**
     * Passes the component, root view and observable slot count up to ViewDataBinding before
     * storing the two views.
     */
    protected CartReviewTabBinding(Object bindingComponent, View root, int localFieldCount
        , AutoWidthTabLayout tabLayout
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable ServiceTabs viewModel);

}
