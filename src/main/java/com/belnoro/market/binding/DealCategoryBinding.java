/*
 * Abstract binding for the deal-category screen. It exposes the app bar, the text views, the deal
 * list, the swipe-refresh container, the toolbar and a dim overlay, plus one view-model variable.
 * The subclass builds the views, passes them to the constructor and implements setViewModel.
 * getViewModel only returns what that setter last stored.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.market.feature.dealcategory.DealCategoryViewModel;
import com.google.android.material.appbar.AppBarLayout;

abstract public class DealCategoryBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final RecyclerView dealList;
    /**
     * A nested binding for an included layout rather than a View. The subclass must register it as
     * a contained binding so that its pending work and invalidation follow this binding.
     */
    @NonNull
    public final BaseEmailBinding stateLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View dimOverlay;
    /**
     * Null until setViewModel is called, and it may be reset to null. The subclass reads it when
     * bindings execute.
     */
    protected DealCategoryViewModel viewModel;

    protected DealCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView descriptionText, RecyclerView dealList, BaseEmailBinding stateLayout, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, View dimOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.dealList = dealList;
        this.stateLayout = stateLayout;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.dimOverlay = dimOverlay;
    }

    abstract public void setViewModel(@Nullable DealCategoryViewModel viewModel);

    @Nullable
    public DealCategoryViewModel getViewModel() {
        return viewModel;
    }
}
