/*
 * Exposes the views of a cart review layout as public final fields and declares setViewModel for a
 * CartReviewViewModel. A concrete subclass looks up the views and passes them to the constructor.
 * The constructor hands the component, root and slot count to ViewDataBinding, then stores each
 * view. The subclass implements setViewModel to push model data into these fields.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.cartreview.CartReviewViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CartReviewBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final Button checkoutButton;
    @NonNull
    public final FrameLayout buttonContainer;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView promoIcon;
    @NonNull
    public final TextView promoText;
    // variables
    protected CartReviewViewModel mViewModel;

    /**
     * Arguments are matched by position only. Three ImageView and four TextView parameters share
     * types, so reordering them here or at the call site still compiles but wires the wrong view
     * to a field.
     */
    protected CartReviewBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkoutButton
        , FrameLayout buttonContainer
        , ImageView arrowIcon
        , TextView titleText
        , View divider
        , TextView subtitleText
        , ImageView imageView
        , MaterialCardView card
        , TextView priceText
        , ImageView promoIcon
        , TextView promoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.buttonContainer = buttonContainer;
        this.arrowIcon = arrowIcon;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.card = card;
        this.priceText = priceText;
        this.promoIcon = promoIcon;
        this.promoText = promoText;
    }

    public abstract void setViewModel(CartReviewViewModel viewModel);

}
