/*
 * Base binding for the historical deal screen, holding fourteen fields for its views and included
 * layout, among them a card, a ticket view, a scroll container, a toolbar and the email layout,
 * plus a HistoricalViewModel variable. A subclass supplies every field to the protected
 * constructor and implements setHistorical, while getHistorical simply returns the protected
 * historicalModel field as it stands, which is null until something assigns it.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class HistoricalDealBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.belnoro.coreui.common.customview.VectorDrawableTextView vectorDrawableText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final com.vipulasri.ticketview.TicketView ticketView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.belnoro.coreui.binding2.BaseEmailBinding includedEmailLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitlePriceText;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The fields are assigned in parameter order; the local field count goes to ViewDataBinding,
     * which uses it for the subclass's registration slots.
     */
    protected HistoricalDealBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ImageView imageView, com.belnoro.coreui.common.customview.VectorDrawableTextView vectorDrawableText, Button actionButton, com.vipulasri.ticketview.TicketView ticketView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.belnoro.coreui.binding2.BaseEmailBinding includedEmailLayout, androidx.core.widget.NestedScrollView scrollContainer, View separator, TextView titleText, TextView subtitleText, TextView priceText, TextView subtitlePriceText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.vectorDrawableText = vectorDrawableText;
        this.actionButton = actionButton;
        this.ticketView = ticketView;
        this.contentLayout = contentLayout;
        this.includedEmailLayout = includedEmailLayout;
        this.scrollContainer = scrollContainer;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.subtitlePriceText = subtitlePriceText;
        this.toolbar = toolbar;
    }

    /**
     * Backing field for the variable; the setter is named setHistorical, not after this field.
     */
    @Nullable
    protected com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel historicalModel;

    /**
     * Subclasses decide whether storing a new model also requests a rebind.
     */
    public abstract void setHistorical(@Nullable com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel historicalModel);

  /**
   * Reads the field directly, so it reflects whatever the subclass setter last stored.
   */
  public com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel getHistorical() {
    return historicalModel;
  }
}
