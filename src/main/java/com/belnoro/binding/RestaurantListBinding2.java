/*
 * Abstract data-binding base for a layout with one RecyclerView, fixed at construction, and a
 * protected RestaurantDetailViewModel item that subclasses store through setItem.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.feature.restaurant.detail.RestaurantDetailViewModel;

public abstract class RestaurantListBinding2 extends ViewDataBinding {
  protected RestaurantDetailViewModel item;

  @NonNull
  public final RecyclerView recyclerView;

  protected RestaurantListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * This is the only member this class declares for replacing item; no getter is declared.
   */
  public abstract void setItem(RestaurantDetailViewModel Item);
}
