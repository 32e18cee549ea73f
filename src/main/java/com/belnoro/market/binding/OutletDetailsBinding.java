/*
 * Abstract data-binding base for an outlet detail row. It holds an OutletDetailsItem and a click
 * listener as variables, plus final references to an action button, a divider and three text
 * views. The getters read the protected fields directly, and a subclass implements setItem and
 * setClickListener to store values and drive the binding.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.VectorDrawableTextView;
import com.belnoro.market.feature.outletdetails.OutletDetailsItem;

public abstract class OutletDetailsBinding extends ViewDataBinding {
  protected OutletDetailsItem item;

  public OutletDetailsItem getItem() {
    return item;
  }
  protected View.OnClickListener clickListener;

  public View.OnClickListener getClickListener() {
    return clickListener;
  }
  @NonNull
  public final VectorDrawableTextView actionButton;

  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final TextView priceView;

  /**
   * Views are stored as passed, while the superclass receives the component, the root and the
   * local observable count.
   */
  protected OutletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , VectorDrawableTextView actionButton, View divider, TextView titleView,
      TextView subtitleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
  }

  public abstract void setItem(OutletDetailsItem item);

  public abstract void setClickListener(View.OnClickListener clickListener);

}
