/*
 * Abstract ViewDataBinding for an order summary row. The constructor stores five TextViews: title,
 * date, status, price and action. An OrderSummaryItem is bound through the abstract setItem.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem.OrderSummaryItem;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  protected OrderSummaryItem item;

  /**
   * All five views share the TextView type, so type checking cannot catch a subclass that passes
   * them in the wrong order.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView statusText, TextView priceText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  public abstract void setItem(OrderSummaryItem item);
}
