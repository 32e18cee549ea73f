/*
 * Abstract data-binding base for a deal row. It keeps final references to ten views: two images, a
 * TicketView, six text fields and a divider. It also holds two variables, a MyDealsDealItem and a
 * click listener, whose getters only read the protected fields. A concrete subclass implements
 * both setters and does the actual binding.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.market.feature.mydeals.list.MyDealsDealItem;
import com.vipulasri.ticketview.TicketView;

public abstract class MyDealsItemBinding2 extends ViewDataBinding {
  protected MyDealsDealItem dealItem;

  public MyDealsDealItem getDealItem() {
    return dealItem;
  }
  protected View.OnClickListener clickListener;

  public View.OnClickListener getClickListener() {
    return clickListener;
  }
  @NonNull
  public final ImageView logoView;
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TicketView ticketView;
  @NonNull
  public final TextView priceView;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView discountView;
  @NonNull
  public final TextView statusView;
  @NonNull
  public final TextView validityView;
  @NonNull
  public final View divider;

  /**
   * Each view argument is stored as given, with no null check.
   */
  protected MyDealsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView logoView, ImageView imageView, TicketView ticketView, TextView priceView,
      TextView titleView, TextView subtitleView, TextView discountView, TextView statusView,
      TextView validityView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.imageView = imageView;
    this.ticketView = ticketView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.discountView = discountView;
    this.statusView = statusView;
    this.validityView = validityView;
    this.divider = divider;
  }

  public abstract void setDealItem(MyDealsDealItem dealItem);

  public abstract void setClickListener(View.OnClickListener clickListener);

}
