/*
 * Declares the view fields and two binding variables of a deals card layout for a concrete
 * subclass to implement. The constructor stores twenty-three views, among them text and image
 * views, three ConstraintLayout sections, a FlexboxLayout and a TicketView, and hands the
 * component, root and local field count to ViewDataBinding. The card item and the click listener
 * live in protected fields that subclasses assign through the abstract setters.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DealsListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView dealTitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView originalPriceView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView expiryView;
    @NonNull
    public final TextView categoryView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topCardLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleCardLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomCardLayout;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout tagsLayout;
    @NonNull
    public final com.vipulasri.ticketview.TicketView ticketView;
    @NonNull
    public final TextView termsView;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TextView reviewCountView;
    @NonNull
    public final TextView ctaView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView footerView;

    /**
     * Argument order matches field order; views passed in the wrong order but with matching types
     * would be stored under the wrong names without any error.
     */
    protected DealsListBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoView, TextView dealTitleView, TextView priceView, TextView originalPriceView, TextView discountView, TextView expiryView, TextView categoryView, TextView statusView, ImageView leftIconView, ImageView rightIconView, androidx.constraintlayout.widget.ConstraintLayout topCardLayout, androidx.constraintlayout.widget.ConstraintLayout middleCardLayout, androidx.constraintlayout.widget.ConstraintLayout bottomCardLayout, com.google.android.flexbox.FlexboxLayout tagsLayout, com.vipulasri.ticketview.TicketView ticketView, TextView termsView, TextView addressView, TextView distanceView, TextView ratingView, TextView reviewCountView, TextView ctaView, TextView timeView, TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.logoView = logoView;
        this.dealTitleView = dealTitleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.discountView = discountView;
        this.expiryView = expiryView;
        this.categoryView = categoryView;
        this.statusView = statusView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.topCardLayout = topCardLayout;
        this.middleCardLayout = middleCardLayout;
        this.bottomCardLayout = bottomCardLayout;
        this.tagsLayout = tagsLayout;
        this.ticketView = ticketView;
        this.termsView = termsView;
        this.addressView = addressView;
        this.distanceView = distanceView;
        this.ratingView = ratingView;
        this.reviewCountView = reviewCountView;
        this.ctaView = ctaView;
        this.timeView = timeView;
        this.footerView = footerView;
    }

    /**
     * Current card item; it starts null and, being protected, can be written directly only by this
     * class, its subclasses and the package.
     */
    @Nullable
    protected com.belnoro.market.feature.dealslist.DealsCardItem deals;

    /**
     * Each concrete binding decides how storing a new item updates the card views.
     */
    public abstract void setDeals(@Nullable com.belnoro.market.feature.dealslist.DealsCardItem deals);

    /**
     * Listener variable for the card, also null until a subclass stores one.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Implemented by subclasses, which decide which views receive the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
