/*
 * Declares three text views and a divider for a restaurant menu row, with a bindable
 * RestaurantMenuItem whose setter a concrete subclass implements.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.menu.RestaurantMenuItem;

public abstract class RestaurantInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  /**
   * Protected so the subclass's binding code can read the current model.
   */
  @Bindable
  protected RestaurantMenuItem mViewModel;

  protected RestaurantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable RestaurantMenuItem viewModel);
}
