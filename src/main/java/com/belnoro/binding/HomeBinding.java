/*
 * Exposes the home screen's views as final fields: coordinator layout, card content, filter
 * button, frame container, image, title, search field and toolbar. It also keeps a HomeViewModel
 * slot that a concrete subclass fills through setViewModel. Callers use the fields directly and
 * reach the model only through that setter.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Read and written only by the implementing class, not by this abstract one.
     */
    protected com.belnoro.feature.home.factory.HomeViewModel mHomeViewModel;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView content;
    @NonNull
    public final com.belnoro.coreui.common.customview.VectorDrawableTextView filterButton;
    @NonNull
    public final android.widget.FrameLayout fragment;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarHome;

    /**
     * All eight views must be located before this constructor runs. They are assigned in the same
     * order as the parameters, so a caller that passes two views in the wrong order would swap
     * fields of matching type without any error.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.card.MaterialCardView content
        , com.belnoro.coreui.common.customview.VectorDrawableTextView filterButton
        , android.widget.FrameLayout fragment
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatEditText searchEditText
        , androidx.appcompat.widget.Toolbar toolbarHome
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.content = content;
        this.filterButton = filterButton;
        this.fragment = fragment;
        this.imageView = imageView;
        this.titleText = titleText;
        this.searchEditText = searchEditText;
        this.toolbarHome = toolbarHome;
    }
    /**
     * Abstract here; the concrete subclass decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(com.belnoro.feature.home.factory.HomeViewModel viewModel);
}
