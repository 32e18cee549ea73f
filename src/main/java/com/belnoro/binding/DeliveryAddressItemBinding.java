/*
 * Abstract binding for a delivery address row. It keeps direct references to the title, status and
 * price text views and a divider, and holds the DeliveryAddressItem that a concrete subclass
 * receives through setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.myorder.MyOrderItem.DeliveryAddressItem;

public abstract class DeliveryAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceView;

  /**
   * Protected so the subclass that implements setViewModel can store the item here.
   */
  protected DeliveryAddressItem viewModel;

  /**
   * Each view is stored once in a final field, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected DeliveryAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView statusView, View divider, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.statusView = statusView;
    this.divider = divider;
    this.priceView = priceView;
  }

  public abstract void setViewModel(DeliveryAddressItem viewModel);
}
