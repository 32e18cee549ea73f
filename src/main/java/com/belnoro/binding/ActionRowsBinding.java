/*
 * Holds references to the four views of an action row layout plus two bindable variables, a list
 * item model and a click listener; a concrete subclass fills the views through the constructor and
 * implements both setters.
 */
package com.belnoro.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem;

public abstract class ActionRowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Protected so the subclass's binding code can read the current model and listener when it
   * rebinds.
   */
  @Bindable
  protected RestaurantMediumListItem mViewModel;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Views arrive in the order bottom, top, icon, title, which differs from the field order;
   * subclasses must pass them in this order.
   */
  protected ActionRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout topLayout, ImageView iconImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RestaurantMediumListItem viewModel);

  public abstract void setClickListener(@Nullable OnClickListener clickListener);
}
