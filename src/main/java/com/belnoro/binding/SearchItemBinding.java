/*
 * Abstract binding base for a search suggestion row that exposes its image, title and subtitle
 * views as final fields. Subclasses implement setData and setClickListener, with the protected
 * mData and mClickListener fields available to them.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.ImageRatioView;
import com.belnoro.feature.searchold.suggestion.SuggestionRestaurantItem;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageRatioView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected SuggestionRestaurantItem mData;

  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already located; this constructor stores them after the ViewDataBinding setup.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageRatioView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setData(SuggestionRestaurantItem data);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
