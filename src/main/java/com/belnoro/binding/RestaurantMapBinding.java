/*
 * Gives a map screen typed access to its app bar, map button, map frame, coordinator layout,
 * toolbar and a nested map-loading binding. It keeps a RestaurantMapViewModel slot that a concrete
 * subclass fills through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RestaurantMapBinding extends ViewDataBinding {
    /**
     * This abstract class never touches the field; the implementation stores the model here.
     */
    protected com.belnoro.feature.restaurant.map.RestaurantMapViewModel mMapViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.button.MaterialButton mapButton;
    @NonNull
    public final android.widget.FrameLayout mapFrame;
    /**
     * A nested binding rather than a plain view, so callers reach the loading layout's own views
     * through it.
     */
    @NonNull
    public final com.belnoro.map.delegate.databinding.PartialMapLoadingBinding mapDelegateView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * All six references are assigned once here and never replaced. Callers can therefore cache
     * them for as long as the binding lives.
     */
    protected RestaurantMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton mapButton
        , android.widget.FrameLayout mapFrame
        , com.belnoro.map.delegate.databinding.PartialMapLoadingBinding mapDelegateView
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mapButton = mapButton;
        this.mapFrame = mapFrame;
        this.mapDelegateView = mapDelegateView;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(com.belnoro.feature.restaurant.map.RestaurantMapViewModel ViewModel);
}
