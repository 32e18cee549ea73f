/*
 * Abstract binding base for a rating block: a title, an AppCompatRatingBar, a review count and a
 * price TextView, held as public final fields set once by the constructor. It holds a
 * RestaurantInfoViewModel variable in mRestaurantData and declares setRestaurantData for
 * subclasses to implement.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.restaurant.location.binding.RestaurantInfoViewModel;

public abstract class RestaurantRatingBinding extends ViewDataBinding {

  protected RestaurantInfoViewModel mRestaurantData;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView priceText;

  protected RestaurantRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatRatingBar ratingBar, TextView reviewCountText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ratingBar = ratingBar;
    this.reviewCountText = reviewCountText;
    this.priceText = priceText;
  }

  public abstract void setRestaurantData(RestaurantInfoViewModel restaurantData);

}
