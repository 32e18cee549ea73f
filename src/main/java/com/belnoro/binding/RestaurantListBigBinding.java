/*
 * Abstract binding for a big restaurant list screen. A RecyclerView and a FrameLayout container
 * sit beside an included partial state binding, and the RestaurantListViewModel is stored by the
 * subclass's setViewModel and read back through getViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.coreui.binding2.BaseEmailBinding;
import com.belnoro.feature.restaurantlist.big.RestaurantListViewModel;

public abstract class RestaurantListBigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseEmailBinding partialState;

  @NonNull
  public final FrameLayout container;

  /**
   * Stays null until the subclass assigns it.
   */
  protected RestaurantListViewModel viewModel;

  protected RestaurantListBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseEmailBinding partialState, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.partialState = partialState;
    this.container = container;
  }

  public abstract void setViewModel(RestaurantListViewModel viewModel);

  /**
   * Returns the stored field directly and has no side effects.
   */
  public RestaurantListViewModel getViewModel() {
    return viewModel;
  }
}
