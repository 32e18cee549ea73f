/*
 * Holds typed references to a cart review item's views (a title, a divider and a nested
 * quantityView binding) and a CartContactViewModel slot that a concrete subclass fills through
 * setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CartReviewItemBinding extends ViewDataBinding {
    protected com.belnoro.feature.cartreview.orderby.CartContactViewModel mCartItemViewModel;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.belnoro.coreui.binding2.CountryCodeInputBinding quantityView;

    /**
     * The views arrive already located. The base class gets the binding component, the root view
     * and the number of observable fields this binding tracks.
     */
    protected CartReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.view.View dividerView
        , com.belnoro.coreui.binding2.CountryCodeInputBinding quantityView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.quantityView = quantityView;
    }
    public abstract void setViewModel(com.belnoro.feature.cartreview.orderby.CartContactViewModel ViewModel);
}
