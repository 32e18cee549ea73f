/*
 * Abstract data binding that holds a RestaurantMediumListItem and a click listener in protected
 * fields and declares no views. Subclasses implement both setters and decide how the two values
 * reach the layout.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem;

public abstract class ClickableItemBinding extends ViewDataBinding {
  // variables
  protected RestaurantMediumListItem item;
  protected View.OnClickListener clickListener;

  protected ClickableItemBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setItem(RestaurantMediumListItem item);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
