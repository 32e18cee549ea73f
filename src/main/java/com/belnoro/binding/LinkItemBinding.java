/*
 * Abstract binding for a link row backed by a RestaurantMediumListItem. It exposes an image, an
 * icon, a text view and three LinearLayouts (start, middle, end), and declares abstract setters
 * for the item and a click listener. The getter returns whatever item the subclass last stored.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem;

public abstract class LinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout endLayout;

  /**
   * Holds the item a subclass stores in setViewModel; getViewModel returns this field directly, so
   * it stays null until a subclass assigns it.
   */
  protected RestaurantMediumListItem viewModel;

  protected View.OnClickListener clickListener;

  protected LinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout startLayout, LinearLayout middleLayout, ImageView icon, TextView text,
      LinearLayout endLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.startLayout = startLayout;
    this.middleLayout = middleLayout;
    this.icon = icon;
    this.text = text;
    this.endLayout = endLayout;
  }

  public abstract void setViewModel(RestaurantMediumListItem viewModel);

  /**
   * How the listener reaches the views is left to the implementing subclass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Returns the stored field as is, with no copy and no rebind.
   */
  public RestaurantMediumListItem getViewModel() {
    return viewModel;
  }
}
