/*
 * Abstract data binding for a filter panel with two range bars, one for price and one for rating,
 * each with a card, a label and icons, plus two check icons, bound to a FilterViewModel2. The
 * constructor stores all thirteen views as final fields, while subclasses implement setViewModel.
 */
package com.belnoro.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.coreui.common.customview.range.RangeBar;
import com.belnoro.feature.searchresult.filters.FilterViewModel2;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchFilterBinding2 extends ViewDataBinding {

  @NonNull
  public final RangeBar priceRangeBar;

  @NonNull
  public final MaterialCardView priceCard;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ImageView priceIconStart;

  @NonNull
  public final ImageView priceIconEnd;

  /**
   * Written fully qualified because this class shares its simple name with the imported RangeBar
   * used for the price bar; the two are different types.
   */
  @NonNull
  public final com.appyvet.materialrangebar.RangeBar ratingRangeBar;

  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final ImageView ratingIconStart;

  @NonNull
  public final ImageView ratingIconMid;

  @NonNull
  public final ImageView ratingIconEnd;

  @NonNull
  public final ImageView checkIconOne;

  @NonNull
  public final ImageView checkIconTwo;

  /**
   * Starts null, as no constructor here assigns it.
   */
  protected FilterViewModel2 viewModel;

  protected SearchFilterBinding2(Object bindingComponent, View root, int localFieldCount,
      RangeBar priceRangeBar, MaterialCardView priceCard, TextView priceLabel,
      ImageView priceIconStart,
      ImageView priceIconEnd, com.appyvet.materialrangebar.RangeBar ratingRangeBar,
      MaterialCardView ratingCard, TextView ratingLabel, ImageView ratingIconStart,
      ImageView ratingIconMid, ImageView ratingIconEnd, ImageView checkIconOne,
      ImageView checkIconTwo) {
    // Java requires the parent constructor to run before any of the final view fields is assigned.
    super(bindingComponent, root, localFieldCount);
    this.priceRangeBar = priceRangeBar;
    this.priceCard = priceCard;
    this.priceLabel = priceLabel;
    this.priceIconStart = priceIconStart;
    this.priceIconEnd = priceIconEnd;
    this.ratingRangeBar = ratingRangeBar;
    this.ratingCard = ratingCard;
    this.ratingLabel = ratingLabel;
    this.ratingIconStart = ratingIconStart;
    this.ratingIconMid = ratingIconMid;
    this.ratingIconEnd = ratingIconEnd;
    this.checkIconOne = checkIconOne;
    this.checkIconTwo = checkIconTwo;

  }

  public abstract void setViewModel(FilterViewModel2 viewModel);

}
