/*
 * Abstract binding that exposes no views and holds a RatingItem, which a subclass sets through
 * setViewModel.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.feedback.RatingItem;

public abstract class RestaurantItemBinding extends ViewDataBinding {
  protected RatingItem viewModel;

  protected RestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(RatingItem viewModel);
}
