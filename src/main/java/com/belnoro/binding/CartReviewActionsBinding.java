/*
 * Abstract holder for a checkout-actions layout. It exposes the layout's button, divider and total
 * TextView as public final fields, each assigned once in the constructor. setViewModel is
 * abstract, and the protected viewModel field is open to subclasses.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.CartReviewViewModel;

public abstract class CartReviewActionsBinding extends ViewDataBinding {

    protected CartReviewActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkoutButton
        , View divider
        , TextView totalView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.divider = divider;
        this.totalView = totalView;
    }
    public abstract void setViewModel(CartReviewViewModel viewModel);


    @NonNull
    public final Button checkoutButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView totalView;
    protected CartReviewViewModel viewModel;
}
