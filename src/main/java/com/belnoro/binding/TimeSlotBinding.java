/*
 * Abstract ViewDataBinding for a restaurant row with an ImageRatioView and a nested RecyclerView
 * of slots. It binds a RestaurantListItem and a click listener, each through its own abstract
 * setter.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem;

public abstract class TimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final ImageRatioView image;

  @NonNull
  public final RecyclerView slotList;

  protected RestaurantListItem timeSlot;

  /**
   * Both variables stay null until a subclass setter stores them.
   */
  protected View.OnClickListener clickListener;

  protected TimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRatioView image, RecyclerView slotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.slotList = slotList;
  }

  public abstract void setTimeSlot(RestaurantListItem timeSlot);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
