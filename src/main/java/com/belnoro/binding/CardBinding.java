/*
 * Abstract ViewDataBinding whose layout exposes one MaterialCardView, passed in by the subclass
 * constructor. It binds a NearbyViewModel through the abstract setItem.
 */
package com.belnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnoro.feature.searchold.nearby.NearbyViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  protected NearbyViewModel item;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setItem(NearbyViewModel item);
}
