/*
 * Abstract holder for a merchant filter row: it keeps the checked label and card views passed in
 * by a subclass, plus the filter item and click listener that subclasses store through the two
 * abstract setters.
 */
package com.belnoro.market.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DealFilterItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.CheckedTextView checkedLabel;
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;
  // variables
  protected com.belnoro.market.feature.dealslist.filter.DealListFilterItem.Merchant mFilterItem;
  /**
   * Both variables hold null until a subclass setter writes them.
   */
  protected android.view.View.OnClickListener mClickListener;

  protected DealFilterItemBinding(Object bindingComponent, View root, int localFieldCount, android.widget.CheckedTextView checkedLabel, com.google.android.material.card.MaterialCardView cardView) {
    super(bindingComponent, root, localFieldCount);
    this.checkedLabel = checkedLabel;
    this.cardView = cardView;
  }

  public abstract void setFilterItem(com.belnoro.market.feature.dealslist.filter.DealListFilterItem.Merchant FilterItem);

  public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
