/*
 * Abstract binding for one item in a list of the user's deals. It exposes a ticket-shaped
 * container and its text and image views, and carries an item model and a click handler as
 * variables. A subclass maps the views, passes them to the constructor and implements both
 * setters.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.mydeals.list.MyDealsDealItem;
import com.vipulasri.ticketview.TicketView;

abstract public class MyDealsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TicketView ticketView;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView expiryText;
    @NonNull
    public final TextView actionText;
    /**
     * Hold the values last passed to the abstract setters. The subclass reads them when bindings
     * execute, and either may be null.
     */
    protected MyDealsDealItem itemViewModel;
    protected View.OnClickListener clickHandler;

    /**
     * Only stores the mapped views. Nothing is bound until a subclass sets the variables and its
     * bindings run.
     */
    protected MyDealsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView logoImage, ImageView statusIcon, TextView dateText, TicketView ticketView, TextView priceText, TextView codeText, TextView expiryText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.ticketView = ticketView;
        this.priceText = priceText;
        this.codeText = codeText;
        this.expiryText = expiryText;
        this.actionText = actionText;
    }

    abstract public void setItemViewModel(@Nullable MyDealsDealItem itemViewModel);

    abstract public void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
