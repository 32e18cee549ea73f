package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen. It holds the home view model and references to the search
 * field, title, image, card and toolbar.
 */
public abstract class HomeBinding extends ViewDataBinding {
    protected com.belnoro.feature.home.factory.HomeViewModel mHomeViewModel;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEditText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The implementing class supplies these views after mapping. Every field is final and marked
     * non-null, so none can be swapped later.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.google.android.material.card.MaterialCardView cardView
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatEditText searchEditText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
    }
    public abstract void setHomeViewModel(com.belnoro.feature.home.factory.HomeViewModel HomeViewModel);
}
