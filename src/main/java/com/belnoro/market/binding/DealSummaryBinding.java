/*
 * Abstract holder for a summary card's views: a divider, two icons, title, subtitle and price
 * texts, and the card container, all passed in by a subclass constructor and exposed as final
 * fields. It declares no variables and no setters, so any data binding is left to subclasses.
 */
package com.belnoro.market.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class DealSummaryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView iconStart;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageView iconEnd;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * Each view is stored exactly as passed; the constructor does not check for null.
   */
  protected DealSummaryBinding(Object bindingComponent, View root, int localFieldCount, android.view.View divider, android.widget.ImageView iconStart, android.widget.TextView titleText, android.widget.ImageView iconEnd, android.widget.TextView subtitleText, android.widget.TextView priceText, com.google.android.material.card.MaterialCardView cardContainer) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.iconStart = iconStart;
    this.titleText = titleText;
    this.iconEnd = iconEnd;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.cardContainer = cardContainer;
  }

}
